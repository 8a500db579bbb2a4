#!/usr/bin/env bash
# Maven puts no AAR on a class path and AARs ship no R classes: this unpacks each AAR's classes
# into target/classes and runs aapt once over the app's and the AARs' resources, making every R
# class and the resources apk that Robolectric loads (named in test_config.properties).
set -euo pipefail
t=target
rm -rf $t/aar-x
mkdir -p $t/aar-x $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=(-S src/main/res)
pkgs=()
for aar in $t/aar/*.aar; do
	d=$t/aar-x/$(basename "$aar" .aar)
	unzip -qo "$aar" -d "$d"
	if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d $t/classes; fi
	if [ -d "$d/res" ]; then
		# aapt v1 reads no <id name=.../> in values.
		{ grep -rl '<id ' "$d/res" || true; } | xargs -r sed -i 's#<id \(name="[^"]*"\)[^>]*/>#<item type="id" \1/>#g'
		res+=(-S "$d/res")
		pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
	fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
	-I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
	-F $t/resources.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/$t/resources.apk" \
	"$PWD/src/main/AndroidManifest.xml" > $t/test-classes/com/android/tools/test_config.properties
