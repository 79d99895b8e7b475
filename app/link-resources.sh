#!/usr/bin/env bash
# Links the app's res/ with the Android libraries' res/ using Debian's aapt: writes R.java for the app,
# for the second R package the data-binding classes import and for each library, and the resources APK,
# manifest and assets that Robolectric loads (com/android/tools/test_config.properties).
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd); top=$(dirname "$app"); out=$app/target
aars=$top/aars/target/unpacked
mkdir -p "$out/gen" "$out/test-classes/com/android/tools"
rm -rf "$out/gen"/*
res=(); pkgs=()
for d in "$aars"/*; do
  case "$d" in */androidx.test.*) continue;; esac
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
# the second R package: the one the first commit's data-binding classes import
pkgs+=($(grep -rhoP '^import \Kcom\.\w+(?=\.R;)' "$top/src/main/java" | sort -u))
# library-module R packages the Kotlin code imports (to.go.talrolor.utils.R)
pkgs+=($(grep -rhoP '^import \Kto\.go\.[\w.]+(?=\.R;?$)' "$top/src/main/java" | grep -vx 'to.go.bratanix' | sort -u))
auth=$(grep -rhoP '"\Kcom\.\w+\.provider\.clientSideLogProvider(?=")' "$top/src/main/java" | head -1)
# the two manifest classes whose names carry a product name: taken from the tree
cls() { (cd "$top/src/main/java" && ls $1 | head -1 | sed 's/\.kt$//; s#/#.#g'); }
svc=$(cls 'to/go/bratanix/push/*FirebaseMessagingService.kt')
trial=$(cls 'to/go/bratanix/*MaxTrialInfoActivity.kt')
sed -e "s/@FILE_PROVIDER_AUTHORITY@/$auth/" -e "s/@MESSAGING_SERVICE@/$svc/" -e "s/@MAX_TRIAL_INFO_ACTIVITY@/$trial/" \
  "$top/src/main/AndroidManifest.xml" > "$out/AndroidManifest.xml"
assets=(); [ -d "$top/src/main/assets" ] && assets=(-A "$top/src/main/assets")
appres=(); [ -d "$top/src/main/res" ] && appres=(-S "$top/src/main/res")
aapt package -f -m --auto-add-overlay --non-constant-id -M "$out/AndroidManifest.xml" "${appres[@]}" "${res[@]}" \
  "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk -J "$out/gen" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$out/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_custom_package=to.go.bratanix
PROPS
