#!/usr/bin/env bash
# Installs memcached (Debian's package) when missing and starts it on 127.0.0.1:11211,
# the memcached.server of src/main/resources/config.properties.
set -euo pipefail
if ! command -v memcached >/dev/null 2>&1; then
	export DEBIAN_FRONTEND=noninteractive
	apt-get update
	apt-get install -y memcached
fi
if ! (exec 3<>/dev/tcp/127.0.0.1/11211) 2>/dev/null; then
	memcached -d -u root -l 127.0.0.1 -p 11211
	sleep 1
fi
