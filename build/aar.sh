#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied, rewrites SwipeLayout to AndroidX,
# makes R for the app, the ads library and every library package with aapt, and puts the
# AAR classes on the class paths. Args: TARGET_DIR; env JETIFIER_CP: the jetifier class path.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aar=$target/aar
exec 9>"$target/aar.lock" && flock 9
mkdir -p "$target/tmp" "$target/classes" "$target/test-classes" "$target/generated-sources/r"
res_args=(-S "$base/src/main/res")
packages=com.core.adslib
unpack() { # AAR DEST
    rm -rf "$2" && mkdir -p "$2" && (cd "$2" && jar xf "$1")
}
for f in "$aar"/main/*.aar; do
    name=$(basename "$f" .aar)
    if [[ $name == com.daimajia.swipelayout.* ]]; then
        java -cp "$JETIFIER_CP" "$base/build/Jetify.java" "$f" "$aar/$name-androidx.aar"
        f=$aar/$name-androidx.aar
    fi
    dir=$aar/x/$name
    unpack "$f" "$dir"
    if [[ -d $dir/res && -n $(ls -A "$dir/res") ]]; then res_args+=(-S "$dir/res"); fi
    if [[ -s $dir/R.txt ]]; then
        packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [[ -f $jar ]] && (cd "$target/classes" && jar xf "$jar")
    done
done
for f in "$aar"/test/*.aar; do
    [[ -f $f ]] || continue
    dir=$aar/x/test-$(basename "$f" .aar)
    unpack "$f" "$dir"
    (cd "$target/test-classes" && jar xf "$dir/classes.jar")
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" --extra-packages "$packages" \
    -F "$target/resources.ap_"
