#!/bin/bash
# Makes R and the binary resources from src/main/res and the unpacked AARs (Debian's aapt),
# puts each AAR's classes on the class path (target/classes) and tells Robolectric where they are.
set -e
cd "$(dirname "$0")/.."
T=$PWD/target
mkdir -p "$T/classes" "$T/generated-sources/r"
args=()
packages=()
for file in "$T"/aar/*.aar; do
    aar=${file%.aar}
    if [ ! -d "$aar" ]; then
        mkdir "$aar" && (cd "$aar" && jar xf "$file")
        [ -f "$aar/classes.jar" ] && (cd "$T/classes" && jar xf "$aar/classes.jar")
    fi
    [ -d "$aar/res" ] || continue
    # aapt 1 reads neither <id name=".."/>, "@id/" before its declaration, nor a format on android: attrs
    find "$aar/res" -path "*/values*/*.xml" -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$aar/res" -path "*/layout*/*.xml" -exec sed -i 's#"@id/#"@+id/#g' {} +
    args+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
    -S src/main/res "${args[@]}" -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/generated-sources/r" -F "$T/res.apk" --extra-packages "$extra"
mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/res.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.diycreative.papercraftdiy
PROPS
