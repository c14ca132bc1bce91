#!/bin/bash
# Run by exec-maven-plugin (generate-sources) from the project dir, after maven-dependency-plugin
# copied every AAR to target/aar/{compile,test}/: unpacks the AARs' classes, runs Debian's aapt over
# the app's and the libraries' resources, and tells Robolectric where the resources are.
set -eu
T=target; res=(); pkgs=()
for aar in $T/aar/*/*.aar; do
  d=${aar%.aar}; rm -rf "$d"; unzip -qo "$aar" -d "$d"
  case $aar in $T/aar/test/*) out=$T/test-classes;; *) out=$T/classes;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out; done
  case $aar in $T/aar/test/*) continue;; esac
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")   # R only for libs whose code uses it
  unzip -p "$d/classes.jar" | grep -aq "${p//.//}/R\\\$" && pkgs+=("$p")
done
# aapt v1 forces type 0x01 = attr; aapt2-era ids have anim = 0x01, attr = 0x03: build with 01<->03 swapped, swap back after.
swap() { sed -i 's/0x7f01/0x7fXX/g; s/0x7f03/0x7f01/g; s/0x7fXX/0x7f03/g' "$@"; }
rm -rf $T/res $T/r && cp -r src/main/res $T/res && swap $T/res/values/public.xml && mkdir -p $T/r
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
# first -S wins; app res first, library res as auto-added overlays
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S $T/res "${res[@]}" "${assets[@]}" \
  -m -J $T/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $T/aapt.ap_
java TypeSwap.java $T/aapt.ap_ $T/resources.ap_ 1 3
swap $(find $T/r -name R.java)
mkdir -p $T/test-classes/com/android/tools
echo "android_resource_apk=$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
# the hand-kept OnlinePoiFragmentModule$$ModuleAdapter always replaces the one dagger-compiler generates
rm -rf $T/classes/com/evsavel/app/ui/poi/OnlinePoiFragmentModule\$\$ModuleAdapter*.class $T/maven-status/maven-compiler-plugin/compile/hand-kept-adapter
