#!/usr/bin/env python3
"""Rewrites references to the old Android support library to AndroidX in compiled classes, as the
Android build's Jetifier does for libraries that were never migrated (SmartRefreshLayout 2.1.0).

usage: jetify.py DIR...   (every .class below each DIR is rewritten in place; idempotent)

Only CONSTANT_Utf8 entries change (class names and descriptors); the rest of a class file refers
to constants by index, so nothing else moves.
"""
import os, struct, sys

MAP = [  # old prefix -> new prefix, most specific first
    ('android/support/v4/view/animation/', 'androidx/interpolator/view/animation/'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/content/', 'androidx/core/content/'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/annotation/', 'androidx/annotation/'),
]


def rewrite(s):
    out, i = [], 0
    while True:
        j = s.find('android/support/', i)
        if j < 0:
            out.append(s[i:])
            return ''.join(out)
        out.append(s[i:j])
        for old, new in MAP:
            if s.startswith(old, j):
                out.append(new)
                i = j + len(old)
                break
        else:
            out.append('android/support/')
            i = j + len('android/support/')


def jetify(path):
    data = open(path, 'rb').read()
    if b'android/support/' not in data:
        return False
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, k = [data[:10]], 10, 1
    while k < count:
        tag = data[pos]
        if tag == 1:  # Utf8
            n = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            raw = data[pos + 3:pos + 3 + n]
            if b'android/support/' in raw:
                raw = rewrite(raw.decode('utf-8', 'surrogatepass')).encode('utf-8', 'surrogatepass')
            out.append(bytes([1]) + struct.pack('>H', len(raw)) + raw)
            pos += 3 + n
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[pos:pos + size])
            pos += size
            if tag in (5, 6):  # long and double take two slots
                k += 1
        k += 1
    out.append(data[pos:])
    open(path, 'wb').write(b''.join(out))
    return True


n = 0
for top in sys.argv[1:]:
    for root, _, files in os.walk(top):
        for f in files:
            if f.endswith('.class') and jetify(os.path.join(root, f)):
                n += 1
print(f'jetify: {n} classes rewritten')
