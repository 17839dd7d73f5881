#!/bin/bash
# Build step of the Maven build (initialize): fetches the Capacitor Android library that the
# Capacitor host (io.ionic.starter) runs on from npm (@capacitor/android, not served on Maven)
# and unpacks it into target/capacitor. pom.xml compiles its Java sources with the app and
# tools/android-res.sh gives its res/ to aapt. npm's cache serves it again offline.
set -euo pipefail
V=$1
D=target/capacitor
if [ ! -f "$D/package/package.json" ] || ! grep -q "\"version\": \"$V\"" "$D/package/package.json"; then
  rm -rf "$D"
  mkdir -p "$D"
  npm pack --prefer-offline --silent --pack-destination "$D" "@capacitor/android@$V" >/dev/null
  tar xzf "$D/capacitor-android-$V.tgz" -C "$D"
fi
