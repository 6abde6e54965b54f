/*
 * Shows a dialog that lists language names and, on confirm, applies the chosen language and
 * relaunches the app. initViews builds the adapter, seeding it with the saved index and the names
 * from LanguagePrefs, and the bound OK and Cancel views both route to onViewClicked. Pressing OK
 * on the index that is already saved just closes the dialog. A different index is saved, turned
 * into a language code, applied and saved, and then MainActivity is restarted one second after the
 * dialog closes.
 */
package com.renladex.navigationcompass.compass.ui.lan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.core.base.BaseDialogFragment;
import com.renladex.navigationcompass.compass.ui.main.MainActivity;

public class ChangeLanguageDialogFragment extends BaseDialogFragment {
    private ChangeLanguageAdapter adapter;
    private Context context;
    RecyclerView rvChangeLanguage;
    TextView tvOk;
    TextView tvCancel;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_language_fragment;
    }

    @Override
    public void initViews() {
        // The context is cached because onViewClicked and applyLanguage pass it to LanguagePrefs
        // after setup.
        this.context = getContext();
        initRecyclerView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.RadioButton);

    }

    @Override
    public void initData() {

    }


    public void onViewClicked(View view) {

        // Both buttons share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.tv_ok:
                // Comparing with the saved index skips the restart when the language already in
                // use is confirmed again.
                if (adapter.selectedPosition != LanguagePrefs.getSavedIndex(context)) {
                    applyLanguage(adapter.selectedPosition, adapter.getSelectedName(context));
                } else {
                    dismiss();
                }


                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Steps run in this order: persist the index, turn the display name into a language code
     * (reusing language), apply it to the activity, persist the code, then restart.
     */
    private void applyLanguage(int index, String language) {
        LanguagePrefs.saveSelectedIndex( index,context);
        language = LanguagePrefs.getLanguageCode(context, language);
        LanguagePrefs.applyLocale(getActivity(), language);
        LanguagePrefs.saveLanguage(context, language);
        restartAfterDelay();
    }

    private void initRecyclerView() {
        adapter = new ChangeLanguageAdapter();
        // The index is set before setCountries so the first bind already checks the saved row.
        adapter.selectedPosition = LanguagePrefs.getSavedIndex(context);
        adapter.setCountries(LanguagePrefs.getLanguageNames(context));
        rvChangeLanguage.setAdapter(adapter);
        rvChangeLanguage.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void restartAfterDelay() {

        // The activity is captured before dismiss because the delayed task runs after the dialog
        // has closed, when getActivity may no longer return it.
        final FragmentActivity activity = getActivity();
        dismiss();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                restartApp(activity, MainActivity.class);
            }
        }, 1000);
    }

    /**
     * Starts cls as the root of a fresh task with the old task cleared, then ends the process with
     * exit(0). A null activity does nothing.
     */
    public static void restartApp(FragmentActivity activity, Class<?> cls) {
        if (activity != null) {
            Intent mStartActivity = new Intent(activity, cls);
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(mStartActivity);
            Runtime.getRuntime().exit(0);
        }
    }

}
