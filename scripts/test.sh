#!/usr/bin/env bash
# Builds the war and runs the tests.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B package
