#!/usr/bin/env python3
"""Pinned resource ids from the given R.java files (in the sources), for aapt v1.

  given_r.py pin  <given dir> <out res dir> <res dir of the app> [<placeholder res dir>]
      writes <out>/values/public.xml (<public> for every given field) and ids.xml (<item type="id">);
      with a placeholder dir, also throwaway definitions of every pinned symbol that the app's
      res dir does not define (until src/main/res defines them).
  given_r.py rclasses <source root> <gen dir> <full R package> <aar packages...>
      after aapt: checks the pinned values in <gen dir>/<full R package>/R.java and that each
      given R declares every type, and writes a small R (every type extends the full R's) for
      every other package that needs one.
"""
import os, re, sys

ID_ALIASES = {'Id', 'Ids', 'IdResources', 'ViewId', 'ViewIds'}
FIELD = re.compile(r'public\s+static\s+(?:final\s+)?int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;')
CLASS = re.compile(r'\bclass\s+(\w+)')


def typ(cls):
    return 'id' if cls in ID_ALIASES else cls


def given_files(d):
    for root, _, files in os.walk(d):
        for f in sorted(files):
            if f == 'R.java':
                yield os.path.join(root, f)


def parse(path):
    """-> package, [(class name, field, value)]"""
    text = open(path, encoding='utf-8').read()
    pkg = re.search(r'^\s*package\s+([\w.]+)\s*;', text, re.M).group(1)
    cur, out = None, []
    for line in text.splitlines():
        m = CLASS.search(line)
        if m and m.group(1) != 'R':
            cur = m.group(1)
        m = FIELD.search(line)
        if m:
            out.append((cur, m.group(1), int(m.group(2), 0)))
    return pkg, out


def pinned(d):
    """-> {(type, field): value}; fails on conflicts and on type bytes that disagree."""
    pins, by_value, type_byte = {}, {}, {}
    for path in given_files(d):
        for cls, name, v in parse(path)[1]:
            t = typ(cls)
            if pins.setdefault((t, name), v) != v:
                sys.exit(f'{path}: {t}/{name} = {v:#x}, elsewhere {pins[(t, name)]:#x}')
            if by_value.setdefault(v, (t, name)) != (t, name):
                sys.exit(f'{path}: {v:#x} is both {t}/{name} and {"/".join(by_value[v])}')
            if v >> 24 != 0x7f or type_byte.setdefault(t, (v >> 16) & 0xff) != (v >> 16) & 0xff:
                sys.exit(f'{path}: {t}/{name} = {v:#x}: wrong package or type byte')
    if len(set(type_byte.values())) != len(type_byte):
        sys.exit(f'two types share a type byte: {type_byte}')
    return pins


def unpinnable(pins):
    """aapt v1 aborts unless type 0x01 is attr ("First type is not attr!"): such pins are dropped"""
    return {k for k, v in pins.items() if (v >> 16) & 0xff == 1 and k[0] != 'attr'}


VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'integer': 'integer',
              'bool': 'bool', 'style': 'style', 'drawable': 'drawable', 'attr': 'attr',
              'plurals': 'plurals', 'fraction': 'fraction', 'array': 'array',
              'string-array': 'array', 'integer-array': 'array'}


def defined(res):
    """names the app's res dir defines, keyed (type, R field name) -> resource name"""
    out = {}
    if not res or not os.path.isdir(res):
        return out
    for sub in os.listdir(res):
        t = sub.split('-')[0]
        for f in os.listdir(os.path.join(res, sub)):
            text = open(os.path.join(res, sub, f), encoding='utf-8', errors='replace').read()
            for n in re.findall(r'@\+id/([\w.]+)', text):
                out[('id', n.replace('.', '_'))] = n
            if t != 'values':
                out[(t, f.split('.')[0])] = f.split('.')[0]
                continue
            for tag, attrs in re.findall(r'<([\w-]+)\b([^>]*)>', text):
                name = re.search(r'\bname="([^"]+)"', attrs)
                kind = re.search(r'\btype="([^"]+)"', attrs) if tag == 'item' else None
                t2 = kind.group(1) if kind else VALUE_TAGS.get(tag)
                if name and t2:
                    out[(t2, name.group(1).replace('.', '_'))] = name.group(1)
    return out


FILE_PLACEHOLDER = {  # type -> (dir, root element)
    'anim': ('anim', '<set xmlns:android="http://schemas.android.com/apk/res/android"/>'),
    'layout': ('layout', '<FrameLayout xmlns:android="http://schemas.android.com/apk/res/android"'
                         ' android:layout_width="match_parent" android:layout_height="match_parent"/>'),
    'menu': ('menu', '<menu xmlns:android="http://schemas.android.com/apk/res/android"/>'),
    'xml': ('xml', '<placeholder/>'),
}
VALUE_PLACEHOLDER = {  # type -> element, {n} = name
    'color': '<color name="{n}">#FF00FF</color>', 'drawable': '<drawable name="{n}">#FF00FF</drawable>',
    'mipmap': '<item type="mipmap" name="{n}">#FF00FF</item>', 'integer': '<integer name="{n}">0</integer>',
    'string': '<string name="{n}">{n}</string>', 'style': '<style name="{n}"/>', 'id': '',
    # aapt v1 rejects a navigation/ dir: a navigation resource is an alias of an xml/ file
    'navigation': '<item type="navigation" name="{n}">@xml/navigation__{n}</item>',
}


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def cmd_pin(given, out, app_res, placeholders=None):
    pins, have = pinned(given), defined(app_res)
    drop = unpinnable(pins)
    if drop:
        print('given R: type 0x01 is attr for aapt v1, not pinned (their given fields are dropped):',
              ' '.join('/'.join(k) for k in sorted(drop)))
    given, pins = pins, {k: v for k, v in pins.items() if k not in drop}
    res = lambda t, n: have.get((t, n), n)  # e.g. style field Theme_X may be <style name="Theme.X">
    write(f'{out}/values/public.xml', '<resources>\n' + ''.join(
        f'  <public type="{t}" name="{res(t, n)}" id="{v:#010x}"/>\n' for (t, n), v in sorted(pins.items(), key=lambda x: x[1])) + '</resources>\n')
    write(f'{out}/values/ids.xml', '<resources>\n' + ''.join(
        f'  <item type="id" name="{res(t, n)}"/>\n' for (t, n) in sorted(pins) if t == 'id') + '</resources>\n')
    if placeholders:
        missing = sorted(k for k in given if k not in have and k[0] != 'id')
        values = []
        for t, n in missing:
            if t in FILE_PLACEHOLDER:
                d, root = FILE_PLACEHOLDER[t]
                write(f'{placeholders}/{d}/{n}.xml', root + '\n')
            else:
                values.append(VALUE_PLACEHOLDER[t].format(n=n))  # KeyError: add the type here
                if t == 'navigation':
                    write(f'{placeholders}/xml/navigation__{n}.xml', '<navigation/>\n')
        write(f'{placeholders}/values/placeholders.xml', '<resources>\n' + ''.join(f'  {v}\n' for v in values) + '</resources>\n')
        print(f'given R: {len(pins)} pinned, {len(missing)} placeholders')
    else:
        print(f'given R: {len(pins)} pinned')


def r_packages(src):
    """packages whose R the sources read: imports / qualified names X.R, bare R in its own package;
    and for each, id alias class names (R.Id.x ...) read through it"""
    need = {}
    for root, _, files in os.walk(src):
        for f in files:
            if not f.endswith(('.java', '.kt')):
                continue
            text = open(os.path.join(root, f), encoding='utf-8', errors='replace').read()
            pkg = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
            imported = re.findall(r'^\s*import\s+([\w.]+)\.R\b', text, re.M)
            for p in re.findall(r'\b([a-z]\w*(?:\.[a-z]\w*)+)\.R\b', text):
                need.setdefault(p, set())
            aliases = set(re.findall(r'(?<![\w.])R\.([A-Z]\w*)\.', text)) & ID_ALIASES
            owners = imported or ([pkg.group(1)] if pkg and re.search(r'(?<![\w.])R\.\w+\.', text) else [])
            for p in owners:
                need.setdefault(p, set()).update(aliases)
    return need


def cmd_rclasses(src, gen, rpkg, *aar_pkgs):
    """The given R.java files stay in the sources (mended in place: their id class is named id and
    each nested class extends the full R's). Here: check that aapt kept their values, and write a
    small R (every type extends the full R's) for every other package that needs one."""
    full = f'{gen}/{rpkg.replace(".", "/")}/R.java'
    text = open(full, encoding='utf-8').read()
    types = re.findall(r'^    public static (?:final )?class (\w+) \{', text, re.M)
    # the full R's classes become extendable; its fields stay constants (java switch on them works)
    write(full, re.sub(r'^    public static final class ', '    public static class ', text, flags=re.M))
    values = {}
    cur = None
    for line in text.splitlines():
        m = re.match(r'    public static (?:final )?class (\w+)', line)
        cur = m.group(1) if m else cur
        m = re.match(r'\s+public static final int (\w+)=(0x[0-9a-f]+);', line)
        if m:
            values[(cur, m.group(1))] = int(m.group(2), 16)
    pins = pinned(src)
    bad = [f'{t}/{n}: given {v:#x}, aapt {values.get((t, n), 0):#x}' for (t, n), v in pins.items()
           if values.get((t, n)) != v]
    if bad:
        sys.exit('aapt did not keep the pinned ids:\n  ' + '\n  '.join(bad[:20]))
    given_pkgs = {parse(path)[0] for path in given_files(src)}
    for path in given_files(src):
        have = set(re.findall(r'class (\w+) extends', open(path, encoding='utf-8').read()))
        if set(types) - have:
            sys.exit(f'{path}: add the nested classes {sorted(set(types) - have)}')
    for pkg in sorted((set(r_packages(src)) | set(aar_pkgs)) - given_pkgs - {rpkg, 'android'}):
        lines = [f'  public static final class {t} extends {rpkg}.R.{t} {{}}' for t in types]
        write(f'{gen}/{pkg.replace(".", "/")}/R.java',
              f'package {pkg};\npublic final class R {{\n' + '\n'.join(lines) + '\n}\n')


if __name__ == '__main__':
    {'pin': cmd_pin, 'rclasses': cmd_rclasses}[sys.argv[1]](*sys.argv[2:])
