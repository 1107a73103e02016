#!/usr/bin/env bash
# Derive an aapt2 --stable-ids file from committed R.java files, so that aapt2 gives the
# resources the numeric ids those R.java files already hold (e.g. 0x7f0c0050).
#
# usage: build/stable-ids.sh APP_PACKAGE EMITTED_IDS OUT_FILE R.java [R.java...]
#
#   APP_PACKAGE  package of the linked table (every resource, the libraries' too, lives in
#                the app's package for aapt2: "com.pellefen.sczs_c:layout/foo = 0x7f0c0050")
#   EMITTED_IDS  a file written by `aapt2 link --emit-ids` (target/aapt2/ids.txt after one build
#                without stable ids); used only to recover real resource names from Java field
#                names: R.java mangles '.' (and ':' '-') to '_', so style Theme.Sczs is field
#                Theme_Sczs. Pass /dev/null to take field names as they are.
#   R.java       committed R classes (app and library packages alike; styleable is skipped,
#                it holds no resource ids of its own)
#
# Fails on a conflict: one resource with two ids, or one id for two resources.
set -euo pipefail
[ $# -ge 4 ] || { sed -n '2,18p' "$0"; exit 2; }
pkg=$1; ids=$2; out=$3; shift 3

awk -v pkg="$pkg" -v ids="$ids" '
  FILENAME == ids {
    # com.pellefen.sczs_c:style/Theme.Sczs = 0x7f120200
    split($1, a, ":"); t = a[2]; type = substr(t, 1, index(t, "/") - 1); name = substr(t, index(t, "/") + 1)
    m = name; gsub(/[.:-]/, "_", m)
    k = type " " m
    if ((k in real) && real[k] != name) ambiguous[k] = 1
    real[k] = name
    next
  }
  FNR == 1 { cls = "" }
  /[[:space:]]class[[:space:]]+[A-Za-z_]+[[:space:]]*\{/ {
    s = $0; sub(/.*class[[:space:]]+/, "", s); sub(/[^A-Za-z_].*/, "", s); cls = s; next
  }
  cls != "" && cls != "styleable" && /[[:space:]]int[[:space:]]+[A-Za-z0-9_]+[[:space:]]*=[[:space:]]*0x[0-9a-fA-F]+/ {
    s = $0; sub(/^.*[[:space:]]int[[:space:]]+/, "", s)
    field = s; sub(/[[:space:]]*=.*/, "", field)
    id = s; sub(/.*=[[:space:]]*/, "", id); sub(/[^0-9a-fA-Fx].*/, "", id); id = tolower(id)
    k = cls " " field
    name = (k in real) ? real[k] : field
    if (!(k in real)) unresolved++
    if (k in ambiguous) { printf "stable-ids: %s/%s matches several resource names\n", cls, field > "/dev/stderr"; bad = 1 }
    res = cls "/" name
    if ((res in idof) && idof[res] != id) { printf "stable-ids: %s has two ids: %s (%s) and %s (%s)\n", res, idof[res], from[res], id, FILENAME > "/dev/stderr"; bad = 1 }
    if ((id in resof) && resof[id] != res) { printf "stable-ids: id %s is both %s and %s\n", id, resof[id], res > "/dev/stderr"; bad = 1 }
    if (!(res in idof)) order[++n] = res
    idof[res] = id; resof[id] = res; from[res] = FILENAME
  }
  END {
    if (bad) exit 1
    for (i = 1; i <= n; i++) printf "%s:%s = %s\n", pkg, order[i], idof[order[i]]
    printf "stable-ids: %d ids, %d names not found in %s (kept as written)\n", n, unresolved + 0, ids > "/dev/stderr"
  }' "$ids" "$@" | sort > "$out"
