#!/usr/bin/env bash
# Packages the app's resources with Debian's aapt for Robolectric: src/main/res and the resources
# of every AAR under target/aar, into target/still.ap_, with R classes for the libraries' packages.
# The app's own R.java stays the committed one; this checks that aapt gave each resource its id.
# Its argument is the android-all jar, whose android.R$color gives the framework's colour ids.
set -euo pipefail
android_all=$1
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar-res $t/generated-sources/r $t/r-check
mkdir -p $t/aar-res $t/generated-sources/r $t/r-check $t/test-classes/com/android/tools
res=(-S src/main/res)
packages=()
for aar in $t/aar/*/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -Z1 "$aar" | grep '^res/.*\.xml$' > /dev/null || continue
  unzip -q -o "$aar" 'res/*' -d $t/aar-res/$name
  # aapt 1 knows <item type="id"> but not the <id> shorthand, nor API 31+ framework attributes.
  sed -i -E -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' -e '/<attr name="android:lStar"/d' \
    $t/aar-res/$name/res/values*/*.xml 2>/dev/null || true
  # aapt 1 numbers a styleable's attributes as they are declared, the Android build by name; ThemeKt
  # reads material3's mc3_scheme at the Android build's indexes.
  perl -0pi -e 's{(<declare-styleable name="mc3_scheme">\n)(.*?\n)(\s*</declare-styleable>)}{$1.join("", sort split /^/m, $2).$3}se' \
    $t/aar-res/$name/res/values/*.xml 2>/dev/null || true
  res+=(-S $t/aar-res/$name/res)
  packages+=("$(unzip -p "$aar" AndroidManifest.xml | grep -o 'package="[^"]*"' | cut -d'"' -f2)")
done
# API 29's framework lacks the API 31 system_* colours that material3's values-v31 and values-v34
# name: a second framework package holds just those names, at android-all's ids.
system=$t/system-colors
rm -rf $system && mkdir -p $system/res/values
echo '<manifest package="android"/>' > $system/AndroidManifest.xml
javap -constants -cp "$android_all" 'android.R$color' > $system/R-color.txt
{ echo '<resources>'
  cat $t/aar-res/*/res/values*/*.xml | grep -o '@android:color/system_[a-z0-9_]*' | cut -d/ -f2 | sort -u | while read -r c; do
    id=$(grep -o " $c = [0-9]*;" $system/R-color.txt | grep -o '[0-9]*;' | tr -d ';')
    printf '<color name="%s">#000000</color><public type="color" name="%s" id="0x%08x"/>\n' "$c" "$c" "$id"
  done
  echo '</resources>'; } > $system/res/values/colors.xml
aapt package -f -x -M $system/AndroidManifest.xml -S $system/res -F $system/system-colors.apk
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -I $system/system-colors.apk -F $t/still.ap_ \
  -J $t/r-check
# Every library gets the same R class under its own package (Debian's aapt writes one R.java
# for --extra-packages); the app's own is only compared with the committed one.
for p in "${packages[@]}"; do
  mkdir -p $t/generated-sources/r/${p//.//}
  sed "s/^package .*;/package $p;/" $t/r-check/R.java > $t/generated-sources/r/${p//.//}/R.java
done
committed=$(grep -o 'int [A-Za-z0-9_]* = [0-9]*' src/main/java/app/still/tracker/R.java | awk '{printf "%s=%d\n", $2, $4}' | sort)
made=$(sed -n '/^public final class R/,$p' $t/r-check/R.java | grep -o 'int [A-Za-z0-9_]*=0x[0-9a-f]*' | perl -ne 'print "$1=".hex($2)."\n" if /int (\w+)=0x([0-9a-f]+)/' | sort)
missing=$(comm -23 <(echo "$committed") <(echo "$made"))
if [ -n "$missing" ]; then echo "aapt gave other ids than R.java holds:"; echo "$missing"; exit 1; fi
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/still.ap_
android_custom_package=app.still.tracker
P
echo "resources: $(echo "$committed" | wc -l) app ids match R.java; ${#packages[@]} library packages"
