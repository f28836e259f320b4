#!/usr/bin/env bash
# Starts MariaDB and runs oxhide at http://127.0.0.1:8080/oxhide/
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/db.sh
exec mvn -B jetty:run
