#!/bin/sh
# Makes R.java and the resource package that Robolectric loads, from the app's resources and from
# those of the AndroidX AARs, and puts the AARs' classes beside the app's, since Maven puts no AAR
# on a class path.
# Arguments: framework-res.apk, the folder of the AARs, the R.java folder, the resource package,
# the classes folder.
set -e
framework=$1 aars=$2 rdir=$3 apk=$4 classes=$5
res="" packages=""
mkdir -p "$rdir" "$classes"
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
    (cd "$classes" && jar xf "$dir/classes.jar" && rm -rf META-INF)
    if [ -n "$(ls "$dir/res" 2>/dev/null)" ]; then
        res="$res -S $dir/res"
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
done
aapt package -f -m --auto-add-overlay -J "$rdir" -M src/main/AndroidManifest.xml -S src/main/res \
    $res --extra-packages "${packages#:}" -I "$framework" -F "$apk"
