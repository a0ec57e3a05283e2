#!/usr/bin/env python3
"""git merge driver for build/excluded.txt: a file stays excluded only while both sides still exclude it."""
import sys
base, ours, theirs = ([l.rstrip('\n') for l in open(p)] for p in sys.argv[1:4])
o, a, b = set(base), set(ours), set(theirs)
keep = (o & a & b) | (a - o) | (b - o)
head = [l for l in ours if l.startswith('#')]
open(sys.argv[2], 'w').write('\n'.join(head + sorted(l for l in keep if l and not l.startswith('#'))) + '\n')
