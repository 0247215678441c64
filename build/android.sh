#!/usr/bin/env bash
# Android resources for the Maven build (run by pom.xml in generate-sources).
# Unpacks the AARs that maven-dependency-plugin copied into target/aar (target/aar-test for tests),
# puts their classes on the class path, makes the three resource edits that Debian's aapt1 needs,
# then runs aapt: the R classes (target/generated-sources/r), the resources package that Robolectric
# loads (target/resources.ap_) and com/android/tools/test_config.properties.
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
top=$(pwd)
t=${2:-$top/target}
app_package=com.quavetro.user
# packages whose code imports an R
own_packages=com.velvevia.common:com.velvevia.user:com.velvevia.area:cn.telnofen.im:com.hyphenate.easeui:com.quavetro.redpacket:com.quavetro.pingroup:com.quavetro.health:com.quavetro.exhibition:com.quavetro.ticket:com.quavetro.reward:com.quavetro.clockin:com.quavetro.gift:com.quavetro.community:com.quavetro.ground:com.quavetro.device:com.quavetro.subject:com.wanou.waterview

rm -rf "$t/aar-x" "$t/generated-sources/r"
mkdir -p "$t/aar-x" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"

res_args=(-S "$top/src/main/res")
[ -d "$top/stubs/res" ] && res_args+=(-S "$top/stubs/res")
packages=$own_packages

unpack() { # aar, folder its classes go to
  local aar=$1 classes=$2 d
  d=$t/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then
    unzip -qo "$d/classes.jar" -d "$d/classes" && rm -rf "$d/classes/META-INF"
    # built against the old support library (SmartRefreshLayout, arouter-api): pointed at AndroidX, as Jetifier does
    if grep -rlq 'android/support/' "$d/classes"; then python3 "$top/build/jetify.py" "$d/classes"; fi
    cp -r "$d/classes/." "$classes/"
  fi
  for j in "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$classes" -x 'META-INF/*' || [ $? -eq 11 ]; fi 2>/dev/null
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # 1. core: aapt1 has no android:lStar
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -e '/<attr name="android:lStar"\/>/d' \
      -e 's/<attr format="[^"]*" name="\(android:[^"]*\)"/<attr name="\1"/g' \
      -e 's/<attr name="\(android:[^"]*\)" format="[^"]*"/<attr name="\1"/g' \
      -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' \
      -e 's|<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|g' {} +
    # 2. (above) constraintlayout: no format= on android: attrs; <id/> as <item type="id"/>;
    #    material 1.6: a fraction dimen (30%) as an item of format fraction
    # 3. material, PictureSelector: forward @id/ references in layouts
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    # 4. material 1.6: its API 31 resources name android: colours that the API 29 framework aapt links against lacks
    rm -rf "$d"/res/*-v31
    res_args+=(-S "$d/res")
    packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  fi
}
for aar in "$t"/aar/*/*.aar; do unpack "$aar" "$t/classes"; done
for aar in "$t"/aar-test/*/*.aar; do # test scope holds the runtime ones too
  [ -e "$t/aar/$(basename "$(dirname "$aar")")" ] || unpack "$aar" "$t/test-classes"
done

mkdir -p "$top/src/main/assets"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$top/src/main/AndroidManifest.xml" -I "$framework" "${res_args[@]}" -A "$top/src/main/assets" \
  -J "$t/generated-sources/r" --custom-package "$app_package" --extra-packages "$packages" \
  -F "$t/resources.ap_" 2>&1 | { grep -v "libpng warning" || true; } # pipefail keeps aapt's failure

# core reads R.styleable.ColorStateListItem_android_lStar: the index of ColorStateListItem_lStar
find "$t/generated-sources/r" -name R.java -exec sed -i \
  's/^\(\s*\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' {} +

# R ids are constants that javac copies into the classes: when they change, javac compiles everything again
sum=$(find "$t/generated-sources/r" -name R.java | sort | xargs cat | md5sum)
if [ "$sum" != "$(cat "$t/r.md5" 2>/dev/null)" ]; then
  rm -rf "$t/maven-status/maven-compiler-plugin"
  echo "$sum" > "$t/r.md5"
fi

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_custom_package=$app_package
EOF
