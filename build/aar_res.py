"""Rewrites the aapt2-only syntax of unpacked AAR resources into the form Debian's aapt (aapt 1) reads."""
import os, re, sys, glob
import xml.etree.ElementTree as ET

NS = {"android": "http://schemas.android.com/apk/res/android", "app": "http://schemas.android.com/apk/res-auto",
      "aapt": "http://schemas.android.com/aapt", "tools": "http://schemas.android.com/tools"}
for k, v in NS.items():
    ET.register_namespace(k, v)
AAPT_ATTR = "{%s}attr" % NS["aapt"]


def qualify(name):
    pre, _, local = name.partition(":")
    return "{%s}%s" % (NS[pre], local) if local else name


def extract_inline(path, base):
    """<aapt:attr name="android:x"><child/></aapt:attr> -> a file of its own, referenced as @drawable/..."""
    tree = ET.parse(path)
    n = [0]
    kind = os.path.basename(os.path.dirname(path)).split("-")[0]

    def walk(el):
        for child in list(el):
            walk(child)
            if child.tag == AAPT_ATTR:
                inner = list(child)[0]
                n[0] += 1
                name = "%s__%d" % (base, n[0])
                sub = "drawable" if inner.tag in ("vector", "animated-vector", "selector", "shape", "layer-list") else kind
                folder = os.path.join(os.path.dirname(os.path.dirname(path)), sub if sub != "drawable" else "drawable")
                if inner.tag in ("objectAnimator", "set", "animator", "propertyValuesHolder"):
                    folder, sub = os.path.join(os.path.dirname(os.path.dirname(path)), "animator"), "animator"
                os.makedirs(folder, exist_ok=True)
                ET.ElementTree(inner).write(os.path.join(folder, name + ".xml"), encoding="utf-8", xml_declaration=True)
                el.set(qualify(child.get("name")), "@%s/%s" % (sub, name))
                el.remove(child)
    walk(tree.getroot())
    if n[0]:
        tree.write(path, encoding="utf-8", xml_declaration=True)


def main(root):
    defined = set()
    for f in glob.glob(os.path.join(root, "*", "res", "values*", "*.xml")):
        defined.update(re.findall(r'<attr (?:format="[^"]*" )?name="([^":]+)"(?: format="[^"]*")?>', open(f, encoding="utf-8").read()))
        defined.update(re.findall(r'<attr [^>]*?name="([^":]+)"[^>]*?format=', open(f, encoding="utf-8").read()))
        defined.update(re.findall(r'<attr [^>]*?format="[^"]*"[^>]*?name="([^":]+)"', open(f, encoding="utf-8").read()))
    for res in glob.glob(os.path.join(root, "*", "res")):
        macros, ids = {}, set()
        files = glob.glob(os.path.join(res, "*", "*.xml"))
        for f in files:
            text = open(f, encoding="utf-8").read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2).strip()
        for f in files:
            text = orig = open(f, encoding="utf-8").read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            for _ in range(3):
                text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            if "<declare-styleable" in text:
                def fix(m):
                    seen = set()

                    def android_attr(a):  # aapt takes each android: attr once, and without a format
                        if a.group(1) in seen:
                            return ""
                        seen.add(a.group(1))
                        return '<attr name="%s"/>' % a.group(1)
                    body = re.sub(r'<attr (?:format="[^"]*" )?name="(android:[^"]+)"(?: format="[^"]*")?\s*/>', android_attr, m.group(0))
                    # an attr named in a styleable and defined nowhere: aapt2 makes it, aapt needs a format
                    return re.sub(r'<attr name="([^":]+)"/>', lambda a: a.group(0) if a.group(1) in defined
                                  else '<attr name="%s" format="reference"/>' % a.group(1), body)
                text = re.sub(r"<declare-styleable.*?</declare-styleable>", fix, text, flags=re.S)
            ids.update(re.findall(r'"@id/([A-Za-z0-9_]+)"', text))
            if text != orig:
                open(f, "w", encoding="utf-8").write(text)
            if "aapt:attr" in text:
                extract_inline(f, os.path.splitext(os.path.basename(f))[0])
        if ids:
            os.makedirs(os.path.join(res, "values"), exist_ok=True)
            with open(os.path.join(res, "values", "zz_used_ids.xml"), "w") as out:
                out.write("<resources>\n%s</resources>\n" % "".join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)))


if __name__ == "__main__":
    main(sys.argv[1])
