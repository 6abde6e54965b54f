/*
 * Backs the language dialog's list, showing one radio row per name and tracking a single chosen
 * index in selectedPosition. Callers set selectedPosition and pass the names through setCountries,
 * and each bound row checks its radio button only when its position matches selectedPosition.
 * Tapping a row moves selectedPosition to that row, rebinds the previously chosen row so it
 * unchecks, and checks the tapped row's button directly.
 */
package com.renladex.navigationcompass.compass.ui.lan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renladex.navigationcompass.compass.R;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;

public class ChangeLanguageAdapter extends RecyclerView.Adapter<ChangeLanguageAdapter.ViewHolder> {
    /**
     * This is an index into countries. The dialog seeds it from LanguagePrefs.getSavedIndex and
     * reads it back when OK is pressed.
     */
    public int selectedPosition = 0;
    ArrayList<String> countries = new ArrayList<>();


    /**
     * Returns the name at selectedPosition, or the default label string when the list is empty.
     */
    public String getSelectedName(Context context) {
        if (!CollectionUtils.isEmpty(countries)) {
            return countries.get(selectedPosition);
        } else {
            return context.getString(R.string.lbl_default);
        }
    }

    public ChangeLanguageAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lan_dialog, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public boolean selected = false;

        RadioButton cbCountry;
        TextView tvCountry;
        private int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {
            this.position = position;
            tvCountry.setText(countries.get(position));
            // For example, with selectedPosition 2, only the row bound at position 2 comes out
            // checked.
            selected = position == selectedPosition;
            cbCountry.setChecked(selected);
        }

        public void onRbClick() {
            int oldPositionTemp = selectedPosition;
            selectedPosition = position;
            // Only the old row is rebound, and the new row's button is set here in place. Moving
            // from 0 to 3 rebinds row 0 so it unchecks, then checks row 3 directly.
            notifyItemChanged(oldPositionTemp);
            cbCountry.setChecked(true);

        }

        public void onViewClicked() {
            int oldPositionTemp = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(oldPositionTemp);
            cbCountry.setChecked(true);
        }
    }


    /**
     * Replaces the list reference and rebinds every row, leaving selectedPosition unchanged.
     */
    public void setCountries(ArrayList<String> countries) {
        this.countries = countries;
        notifyDataSetChanged();
    }
}
