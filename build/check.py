#!/usr/bin/env python3
"""Compiles src/main/java as far as it goes and reports the errors per file.

Usage: python3 build/check.py --dir /tmp/build-NAME [--all] [--prune [--test PATTERN]] [PATH_PREFIX ...]

Builds in --dir (so that several builds can run beside each other). Without --all it starts
from build/excluded.txt; with --all from every file (less those in build/always-excluded.txt,
if present). Kotlin files with errors are left out, round by round, until kotlinc passes, so
that javac runs and reports the Java files too. Writes DIR/report.txt (every error, by file)
and DIR/failing.txt (the files that failed), and prints the errors of the files under the
given path prefixes (relative to src/main/java), or a count per file without prefixes.
With --prune, Java files with errors are left out too, round by round, until the build passes
(DIR/excluded-now.txt then lists what was left out); --test PATTERN then runs those tests
(surefire's -Dtest), compiling only the test files under src/test/java whose path starts with
one of --test-src's prefixes (all of them by default).
"""
import argparse
import os
import re
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src", "main", "java")

KT = re.compile(r"^\[ERROR\] (?:e: )?file://(?P<path>/\S+?\.kt):(?P<line>\d+):(?P<col>\d+) (?P<msg>.*)$")
JAVA = re.compile(r"^\[ERROR\] (?P<path>/\S+?\.java):\[(?P<line>\d+),(?P<col>\d+)\] (?P<msg>.*)$")
CONT = re.compile(r"^\[ERROR\] (?!-> |Failed to execute|To see|Re-run|For more|\[Help|$)(?P<msg>.*)$")


def rel(path, dirname):
    marker = os.path.join(dirname, "included-src") + "/"
    if path.startswith(marker):
        return path[len(marker):]
    if path.startswith(SRC + "/"):
        return path[len(SRC) + 1:]
    return os.path.relpath(path, ROOT)


def parse(log, dirname):
    errors = {}
    last = None
    for line in log.splitlines():
        m = KT.match(line) or JAVA.match(line)
        if m:
            f = rel(m.group("path"), dirname)
            last = errors.setdefault(f, [])
            last.append("%s:%s: %s" % (m.group("line"), m.group("col"), m.group("msg")))
            continue
        c = CONT.match(line)
        if c and last is not None and not line.startswith("[ERROR] COMPILATION ERROR"):
            last[-1] += "\n      " + c.group("msg")
        else:
            last = None
    return errors


def all_sources():
    out = []
    for base, _, files in os.walk(SRC):
        for f in files:
            if f.endswith(".kt") or f.endswith(".java"):
                out.append(os.path.relpath(os.path.join(base, f), SRC))
    return sorted(out)


def read_list(path):
    items = []
    if os.path.isfile(path):
        for line in open(path, encoding="utf-8"):
            line = line.split("#", 1)[0].strip()
            if line:
                items.append(line)
    return items


def budget_note():
    """Prints the team's line figure and the coordinator's current note, if any."""
    try:
        out = subprocess.run([sys.executable, os.path.join(ROOT, "build", "lines.py")],
                             capture_output=True, text=True).stdout.strip()
        print("TEAM LINE FIGURE: " + out)
    except OSError:
        pass
    note = os.path.join(os.path.dirname(ROOT), "shared", "COORDINATOR_NOTES.txt")
    if os.path.isfile(note):
        print(open(note, encoding="utf-8").read())


def main():
    budget_note()
    ap = argparse.ArgumentParser()
    ap.add_argument("--dir", required=True)
    ap.add_argument("--all", action="store_true")
    ap.add_argument("--rounds", type=int, default=8)
    ap.add_argument("--prune", action="store_true")
    ap.add_argument("--test")
    ap.add_argument("--test-src", default="")
    ap.add_argument("prefixes", nargs="*")
    a = ap.parse_args()
    dirname = os.path.abspath(a.dir)
    os.makedirs(dirname, exist_ok=True)
    if a.all:
        base = set(read_list(os.path.join(ROOT, "build", "always-excluded.txt")))
    else:
        base = set(read_list(os.path.join(ROOT, "build", "excluded.txt")))
    skipped = set()
    report = {}
    listing = os.path.join(dirname, "excluded-now.txt")
    if a.prune and a.rounds == 8:
        a.rounds = 30
    for rnd in range(a.rounds):
        with open(listing, "w") as w:
            w.write("\n".join(sorted(base | skipped)) + "\n")
        env = dict(os.environ, EXCLUDED_LIST=listing)
        proc = subprocess.run(["mvn", "-B", "-o", "compile", "-Dbuild.dir=" + dirname],
                              cwd=ROOT, env=env, capture_output=True, text=True)
        log = proc.stdout + proc.stderr
        with open(os.path.join(dirname, "mvn-round%d.log" % rnd), "w") as w:
            w.write(log)
        errors = parse(log, dirname)
        for f, errs in errors.items():
            report.setdefault(f, errs)
        kt_failed = {f for f in errors if f.endswith(".kt")}
        if proc.returncode == 0:
            break
        if not errors:
            sys.stdout.write(log[-4000:])
            sys.exit("build failed without compile errors (see %s)" % dirname)
        if not kt_failed and not a.prune:
            break
        skipped |= kt_failed or set(errors)
        print("round %d: %d Kotlin files with errors left out, compiling again" % (rnd, len(kt_failed)),
              file=sys.stderr)
    if a.test:
        env = dict(os.environ, EXCLUDED_LIST=listing, TEST_ONLY=a.test_src)
        proc = subprocess.run(["mvn", "-B", "-o", "test", "-Dbuild.dir=" + dirname, "-Dtest=" + a.test,
                               "-Dsurefire.failIfNoSpecifiedTests=false"],
                              cwd=ROOT, env=env, capture_output=True, text=True)
        log = proc.stdout + proc.stderr
        with open(os.path.join(dirname, "mvn-test.log"), "w") as w:
            w.write(log)
        for line in log.splitlines():
            if "Tests run:" in line or "FAIL" in line or line.startswith("[ERROR]"):
                print(line)
        print("test log: %s/mvn-test.log; reports: %s/surefire-reports" % (dirname, dirname))
    with open(os.path.join(dirname, "report.txt"), "w") as w:
        for f in sorted(report):
            w.write("== %s (%d)\n" % (f, len(report[f])))
            for e in report[f]:
                w.write("  " + e + "\n")
    with open(os.path.join(dirname, "failing.txt"), "w") as w:
        w.write("\n".join(sorted(report)) + "\n")
    total = sum(len(v) for v in report.values())
    print("%d files with errors, %d errors; Kotlin files left out: %d; report: %s/report.txt"
          % (len(report), total, len(skipped), dirname))
    if a.prefixes:
        for f in sorted(report):
            if any(f.startswith(p) for p in a.prefixes):
                print("== %s (%d)" % (f, len(report[f])))
                for e in report[f]:
                    print("  " + e)
    else:
        for f in sorted(report, key=lambda f: -len(report[f]))[:60]:
            print("%5d %s" % (len(report[f]), f))


if __name__ == "__main__":
    main()
    budget_note()
