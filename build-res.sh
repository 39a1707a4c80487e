#!/bin/bash
# Run by the pom at generate-sources: unpacks each AAR and puts its classes on the class path
# (the test AARs' on the test class path only) and makes R and target/resources.ap_
# with Debian's aapt from src/main/res and the AARs' res.
set -e
t=${1:-target}
mkdir -p $t/aars $t/generated-sources/r $t/classes $t/test-classes
res=() pkgs=()
for f in $t/aar-files/*.aar; do
  d=$t/aars/$(basename $f .aar); rm -rf $d; unzip -qo $f -d $d
  out=$t/classes; case $(basename $f) in monitor.aar|espresso-idling-resource.aar) out=$t/test-classes;; esac
  [ -f $d/classes.jar ] && unzip -qqo $d/classes.jar -d $out
  [ -d $d/res ] && res+=(-S $d/res)
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
done
python3 jetify.py $t/classes/com/scwang
rm -rf $t/classes/META-INF $t/test-classes/META-INF
find $t/classes $t/test-classes -name module-info.class -delete
aapt package -f -m -J $t/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $t/resources.ap_
