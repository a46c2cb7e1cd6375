#!/usr/bin/env bash
# Unpacks the AARs and packages the app's resources with the AARs' resources by Debian's aapt into target/android/resources.ap_
# (the file Robolectric loads) and generates R for com.jallenia.weather and for each library package whose
# classes read their own R. Library resources that aapt rejects are adapted here, in copies under target/.
set -euo pipefail
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
cd "$(dirname "$0")/.."
out=target/android
gen=target/generated-sources/r
rm -rf "$out/libres" "$gen"
mkdir -p "$out/libres" "$gen" target/aar target/classes

# each AAR: its classes (and jars in libs/) onto the class path, its manifest and res beside
for f in target/aar-files/*.aar; do
  dir=target/aar/$(basename "$f" .aar)
  if [ ! -d "$dir" ] || [ "$f" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$f" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d target/classes
      # Kotlin finds an AAR's top-level functions (viewModelScope, lifecycleScope ...) through its .kotlin_module
      [ -f "$jar" ] && unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d target/classes 2>/dev/null || true
    done
  fi
done

args=()
packages=()
for aar in target/aar/*/; do
  name=$(basename "$aar")
  [ -f "$aar/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    cp -r "$aar/res" "$out/libres/$name"
    # aapt (API 29) has no bare <id>, no android:lStar, no format on android: attrs, no forward @id/
    find "$out/libres/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr name="android:lStar"[^>]*\/>/d' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
    find "$out/libres/$name" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    args+=(-S "$out/libres/$name")
  fi
  # R only for packages whose own classes read it
  if [ -n "$pkg" ] && [ -f "$aar/classes.jar" ] && unzip -p "$aar/classes.jar" 2>/dev/null | grep -a -c "${pkg//.//}/R\\$" >/dev/null; then
    packages+=("$pkg")
  fi
done

res=()
[ -d src/main/res ] && res=(-S src/main/res)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
# com.jallenia.base (the base module, built here as part of the app) reads its own R: it shares the app's resources
packages+=(com.jallenia.base)
extra=$(IFS=:; echo "${packages[*]:-}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${args[@]}" "${assets[@]}" \
  -I "$framework" -J "$gen" ${extra:+--extra-packages "$extra"} -F "$out/resources.ap_"
cp src/main/AndroidManifest.xml "$out/AndroidManifest.xml"

# core's classes read ColorStateListItem_android_lStar, dropped above: point it at the library's own lStar
find "$gen" -name R.java -exec sed -i -E \
  's#^(\s*)public static (final )?int ColorStateListItem_lStar\s*=\s*([0-9]+);#&\n\1public static \2int ColorStateListItem_android_lStar = \3;#' {} +
