#!/usr/bin/env bash
# Runs in Maven's generate-sources phase, after the AARs are copied to target/aar/main and
# target/aar/test: unpacks their classes into target/classes (test ones into target/test-classes),
# builds the database asset mhw.db from src/main/db/mhw.sql with sqlite3, and runs Debian's aapt to
# make R for the app and each library package and the resources.ap_ that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
T=target
mkdir -p "$T/classes" "$T/test-classes" "$T/assets" "$T/generated-sources/r"

# $1: folder of AARs, $2: where their classes go. An unpacked AAR keeps a stamp and is skipped.
unpack() {
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        d="${aar%.aar}"
        [ -e "$d/.stamp" ] && continue
        rm -rf "$d"
        unzip -q -o "$aar" -d "$d"
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
        done
        # aapt 10 reads no <id name="x"/> short form.
        if [ -d "$d/res" ]; then
            find "$d/res" -path '*/values*/*.xml' -exec sed -i 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' {} +
        fi
        touch "$d/.stamp"
    done
}
unpack "$T/aar/main" "$T/classes"
unpack "$T/aar/test" "$T/test-classes"

# Every library whose R.txt lists anything gets its own R, with the same ids as the app's.
res=() pkgs=()
for d in "$T"/aar/main/*/; do
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    if [ -s "$d/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
done

rm -f "$T/assets/mhw.db"
sqlite3 "$T/assets/mhw.db" < src/main/db/mhw.sql

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -A "$T/assets" -J "$T/generated-sources/r" -F "$T/resources.ap_"
