#!/usr/bin/env bash
# Starts MariaDB (scripts/db.sh) and memcached (scripts/memcached.sh), builds the war, runs the unit tests, then the web tests against the started program.
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/db.sh
bash scripts/memcached.sh
mvn -B verify
