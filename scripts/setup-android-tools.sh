#!/usr/bin/env bash
# One-time machine setup (root): a JDK, Maven, unzip, Debian's aapt v1 and the Android 10
# framework-res.apk it links against.
set -euo pipefail
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ] \
    || ! command -v unzip >/dev/null || ! command -v mvn >/dev/null || ! command -v javac >/dev/null; then
  apt-get update
  DEBIAN_FRONTEND=noninteractive apt-get install -y --no-install-recommends \
    aapt android-framework-res unzip maven default-jdk-headless
fi
aapt version
