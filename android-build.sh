#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the support library's AARs (classes into target/classes,
# Robolectric's test AARs into target/test-aar-classes), has aapt make R and the resource package from
# the app's and the AARs' res, and tells Robolectric where they are.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")" && pwd)
aars=$target/aars
mkdir -p "$aars" "$target/classes" "$target/test-aar-classes" "$target/generated-sources/r" \
    "$target/test-classes/com/android/tools"

unpack() { # aar, folder for its classes
    local dir=$aars/$(basename "$1" .aar)
    rm -rf "$dir" && unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    echo "$dir"
}

res=() packages=()
main=$(tr ':' '\n' < "$target/aar-main.txt")
for aar in $main; do
    dir=$(unpack "$aar" "$target/classes")
    [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] && res+=(-S "$dir/res")
    [ -s "$dir/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
for aar in $(tr ':' '\n' < "$target/aar-test.txt"); do
    grep -qxF "$aar" <<< "$main" || unpack "$aar" "$target/test-aar-classes" > /dev/null
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
    -F "$target/resources.ap_" --extra-packages "$extra"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.soltavik.offlinemaps
EOF
