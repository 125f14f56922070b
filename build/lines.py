#!/usr/bin/env python3
"""How many of the first commit's non-blank lines still stand in the given paths
(prefixes relative to the repository root, e.g. src/main/java/app/chat2); all files without
arguments. Lines are matched as ../shared/sizes matches them (stripped, as a multiset), but
within these paths only."""
import collections
import os
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
prefixes = sys.argv[1:] or [""]
first = subprocess.run(["git", "rev-list", "--max-parents=0", "HEAD"], capture_output=True,
                       text=True, check=True).stdout.split()[-1]
names = subprocess.run(["git", "ls-tree", "-r", "--name-only", first], capture_output=True,
                       text=True, check=True).stdout.split("\n")
old, new = collections.Counter(), collections.Counter()
for n in names:
    if n and any(n.startswith(p) for p in prefixes):
        data = subprocess.run(["git", "cat-file", "blob", "%s:%s" % (first, n)], capture_output=True,
                              check=True).stdout.decode("utf-8", "replace")
        old.update(l.strip() for l in data.splitlines() if l.strip())
        if os.path.isfile(n):
            new.update(l.strip() for l in open(n, encoding="utf-8", errors="replace").read().splitlines()
                       if l.strip())
if prefixes == [""]:
    # The whole tree: every current file counts (tracked or not yet), so moves and renames keep
    # their lines, as in ../shared/sizes once the files are added.
    new = collections.Counter()
    listed = subprocess.run(["git", "ls-files", "-co", "--exclude-standard"], capture_output=True,
                            text=True, check=True).stdout.split("\n")
    for n in listed:
        if n and os.path.isfile(n):
            new.update(l.strip() for l in open(n, encoding="utf-8", errors="replace").read().splitlines()
                       if l.strip())
kept = sum(min(c, new[l]) for l, c in old.items())
total = sum(old.values())
print("first-commit lines in %s: %d; still standing: %d; changed or gone: %d"
      % (" ".join(prefixes), total, kept, total - kept))
