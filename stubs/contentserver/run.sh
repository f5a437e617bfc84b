#!/bin/sh
# Starts the content server stand-in (the app's GraphQL API) from the built classes.
# Usage: stubs/contentserver/run.sh [port] [data file]   (BUILD_DIR: the build's output, default target)
cd "$(dirname "$0")/../.." || exit 1
OUT="${BUILD_DIR:-$PWD/target}"
[ -s "$OUT/contentserver.classpath" ] || mvn -q -B -Dbuild.dir="$OUT" dependency:build-classpath -Dmdep.outputFile="$OUT/contentserver.classpath" || exit 1
exec java -cp "$OUT/classes:$(cat "$OUT/contentserver.classpath")" contentserver.ContentServerKt --port "${1:-8080}" --data "${2:-stubs/contentserver/data.json}"
