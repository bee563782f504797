#!/bin/sh
# Starts the app in Robolectric from its launcher (src/test/java/com/vellalio/ywxsppftg/AppRunner.kt), with the
# stub server of stubs/ started and the setting app.server pointing at it. Each argument is a step:
#   tap:TEXT or tap:ID   type:ID=TEXT   enter:ID (the keyboard's action key)   back   wait:MS or wait:Ns
#   allow or deny (answers the system's permission request)
# After the start and after each step it prints the screen's texts and saves it as target/screen-NN.png.
# Example: ./run.sh 'tap:同意' 'wait:2000' 'tap:物流' 'type:etSearch=SF123' back
# APP_LOCATION="latitude,longitude" is the device's location (the setting app.location of the location stand-in).
# BUILD_DIR (default target) is the build directory; it is built first when a source is newer than its last build.
set -e
cd "$(dirname "$0")"
T=${BUILD_DIR:-target}
port=$(python3 -c 'import socket; s = socket.socket(); s.bind(("127.0.0.1", 0)); print(s.getsockname()[1])')
if [ -f stubs/server.py ]; then
  python3 stubs/server.py "$port" &
  server=$!
  trap 'kill $server; wait $server' EXIT
  python3 -c "import socket, time
for _ in range(50):
    try: socket.create_connection(('127.0.0.1', $port)).close(); break
    except OSError: time.sleep(0.1)"
fi
if [ ! -f "$T/run.stamp" ] || [ -n "$(find src stubs build pom.xml -newer "$T/run.stamp" -type f | head -1)" ]; then
  mvn -q -B -Dbuild.dir="$T" test-compile
  touch "$T/run.stamp"
fi
mvn -q -B -Dbuild.dir="$T" surefire:test -Dtest=AppRunner -DfailIfNoTests=false -Dsurefire.failIfNoSpecifiedTests=false \
  -Dsteps="$(printf '%s\n' "$@")" -Dscreens="$T" -Dapp.server="http://127.0.0.1:$port" \
  ${APP_LOCATION:+-Dapp.location="$APP_LOCATION"}
