#!/usr/bin/env bash
# The one build command: prepares AAR classes, the staged sources and resources
# (build/prepare.py), then runs Maven with the given goals (default: test).
set -euo pipefail
cd "$(dirname "$0")"
BUILD_DIR="${BUILD_DIR:-$PWD/target}"
python3 build/prepare.py "$BUILD_DIR"
exec mvn -B -Dbuild.dir="$BUILD_DIR" "${@:-test}"
