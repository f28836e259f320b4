#!/usr/bin/env bash
# Installs MariaDB (Debian's mariadb-server) when missing, starts it, and makes the
# oxhide database and user of src/main/resources/config.properties.
set -euo pipefail
if ! command -v mariadbd >/dev/null 2>&1 && ! command -v mysqld >/dev/null 2>&1; then
	export DEBIAN_FRONTEND=noninteractive
	apt-get update
	apt-get install -y mariadb-server
fi
if ! mysqladmin ping >/dev/null 2>&1; then
	service mariadb start >/dev/null 2>&1 || service mysql start
fi
for i in $(seq 1 30); do mysqladmin ping >/dev/null 2>&1 && break; sleep 1; done
mysql -uroot <<'SQL'
CREATE DATABASE IF NOT EXISTS oxhide CHARACTER SET utf8mb4 COLLATE utf8mb4_general_ci;
CREATE USER IF NOT EXISTS 'oxhide'@'127.0.0.1' IDENTIFIED BY 'oxhide';
CREATE USER IF NOT EXISTS 'oxhide'@'localhost' IDENTIFIED BY 'oxhide';
GRANT ALL ON oxhide.* TO 'oxhide'@'127.0.0.1';
GRANT ALL ON oxhide.* TO 'oxhide'@'localhost';
SQL
