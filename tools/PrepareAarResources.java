/*
 * Rewrites the XML resources under each unpacked AAR's res folder so that an older aapt accepts
 * them, then writes files that the aapt run needs. main first reads the framework's attr names
 * from aapt's dump of the framework APK. It then gathers every macro from the values folders
 * before it rewrites any file. In values files it inlines macros, converts id and percent-dimen
 * entries to item form and fixes styleables. In other folders it turns id references into
 * declarations. The styleable pass fills a set of renamed attrs, which writePlaceholders then
 * declares along with v30-only resources, and writePackages lists the manifest packages.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Build step: makes the res/ folders of the unpacked AARs (built by aapt2) acceptable to Debian's aapt v1.
 * Rewrites target/aars/{name}/res in place (idempotent) and writes placeholder values into an extra res folder.
 * Arguments: aarsDir compatResDir frameworkApk aaptBinary
 */
public class PrepareAarResources {
    /**
     * Group 1 is the macro name and group 2 its body; DOTALL lets a body span lines, and the lazy
     * match stops at the first closing tag.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    /**
     * Matches both self-closing and bodied attrs; group 1 holds the attribute text that NAME is
     * run on.
     */
    static final Pattern ATTR = Pattern.compile("<attr\\b([^>]*?)(/>|>(.*?)</attr>)", Pattern.DOTALL);
    /**
     * Only a dimen whose whole text ends in %, such as <dimen name="w">50%</dimen>, is matched.
     */
    static final Pattern FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
    /**
     * Takes the digits of a -v qualifier ending at a dash or the end, so "values-night-v31" gives
     * 31.
     */
    static final Pattern VERSION = Pattern.compile("-v(\\d+)(?=-|$)");
    /**
     * Opening tags only, so closing tags never match; group 2 is the attribute text.
     */
    static final Pattern VALUE_ELEMENT = Pattern.compile("<(color|dimen|bool|integer-array|string-array|integer|string|style|item|attr|array|plurals|declare-styleable)\\b([^>]*)>");
    static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]+)\"");
    static final Pattern TYPE = Pattern.compile("\\btype=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Path aars = Paths.get(args[0]);
        Path compat = Paths.get(args[1]);
        // The APK is args[2] and the aapt binary is args[3], but frameworkAttrs takes them in the
        // other order.
        Set<String> frameworkAttrs = frameworkAttrs(args[3], args[2]);
        List<Path> resDirs = new ArrayList<>();
        try (Stream<Path> s = Files.list(aars)) {
            s.map(p -> p.resolve("res")).filter(Files::isDirectory).sorted().forEach(resDirs::add);
        }
        Map<String, String> macros = new HashMap<>();
        List<Path> xmlFiles = new ArrayList<>();
        for (Path res : resDirs) {
            try (Stream<Path> s = Files.walk(res)) {
                s.filter(p -> p.toString().endsWith(".xml")).sorted().forEach(xmlFiles::add);
            }
        }
        // All macros are collected before any file is rewritten, so a reference resolves even when
        // the macro is defined in another AAR. When a name repeats, the file last in sorted order
        // wins.
        for (Path f : xmlFiles) {
            if (!isValues(f)) continue;
            Matcher m = MACRO.matcher(read(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Set<String> extraAttrs = new LinkedHashSet<>();
        for (Path f : xmlFiles) {
            String text = read(f);
            String out = text;
            // Only references that fill a whole attribute value (followed by a quote) or a whole
            // element text (followed by '<') are inlined with the trimmed body.
            for (Map.Entry<String, String> e : macros.entrySet()) {
                out = out.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
                out = out.replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
            }
            if (isValues(f)) {
                out = MACRO.matcher(out).replaceAll("");
                out = ID.matcher(out).replaceAll("<item type=\"id\" name=\"$1\"/>");
                out = FRACTION.matcher(out).replaceAll("<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                out = fixStyleables(out, frameworkAttrs, extraAttrs);
            } else {
                // Outside values folders, each "@id/x" attribute value becomes "@+id/x", so the id
                // is declared where it is used.
                out = out.replace("\"@id/", "\"@+id/");
            }
            // Unchanged files are left untouched on disk.
            if (!out.equals(text)) Files.write(f, out.getBytes(StandardCharsets.UTF_8));
        }
        // extraAttrs is complete only after every values file has gone through fixStyleables, so
        // this call must come after that loop.
        writePlaceholders(resDirs, compat, extraAttrs);
        writePackages(aars);
    }

    /** aars/packages.txt: the package="..." of every AAR manifest, joined by ':' for aapt's --extra-packages. */
    static void writePackages(Path aars) throws IOException {
        Set<String> packages = new java.util.TreeSet<>();
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        try (Stream<Path> s = Files.list(aars)) {
            for (Path dir : (Iterable<Path>) s.sorted()::iterator) {
                Path manifest = dir.resolve("AndroidManifest.xml");
                if (!Files.isRegularFile(manifest)) continue;
                Matcher m = pkg.matcher(read(manifest));
                // Only the first package= in each manifest counts; the TreeSet keeps the joined
                // list sorted and free of repeats.
                if (m.find()) packages.add(m.group(1));
            }
        }
        Files.write(aars.resolve("packages.txt"), String.join(":", packages).getBytes(StandardCharsets.UTF_8));
    }

    static boolean isValues(Path f) {
        // Matches "values", "values-night", "values-v21" and similar folder names.
        return f.getParent().getFileName().toString().startsWith("values");
    }

    static String read(Path f) throws IOException {
        return new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
    }

    /** Drops format= from android: attrs, drops repeated attrs, renames android: attrs that API 29 lacks. */
    static String fixStyleables(String text, Set<String> frameworkAttrs, Set<String> extraAttrs) {
        Matcher m = STYLEABLE.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            Matcher a = ATTR.matcher(m.group(2));
            StringBuilder body = new StringBuilder();
            Set<String> seen = new LinkedHashSet<>();
            while (a.find()) {
                Matcher n = NAME.matcher(a.group(1));
                // An attr without a name is not replaced here, so the next appendReplacement, or
                // the final appendTail, copies it unchanged.
                if (!n.find()) continue;
                String name = n.group(1);
                String replacement = a.group();
                // Within one styleable, the second and later attrs with the same name are removed
                // entirely.
                if (!seen.add(name)) {
                    replacement = "";
                } else if (name.startsWith("android:")) {
                    String bare = name.substring(8);
                    if (frameworkAttrs.contains(bare)) {
                        // A known framework attr becomes a bare reference, which drops its format
                        // and any enum or flag children.
                        replacement = "<attr name=\"" + name + "\"/>";
                    } else {
                        extraAttrs.add("android_" + bare);
                        // An android: attr unknown to the framework becomes a local one; for
                        // example, android:foo turns into android_foo and is queued for a
                        // placeholder declaration.
                        replacement = "<attr name=\"android_" + bare + "\"/>";
                    }
                } else if (name.startsWith("android_")) {
                    // Names already renamed by an earlier run are recorded again, so a rerun still
                    // declares them.
                    extraAttrs.add(name);
                }
                a.appendReplacement(body, Matcher.quoteReplacement(replacement));
            }
            a.appendTail(body);
            // quoteReplacement keeps any '$' or '\' in the rebuilt text from being read as group
            // references.
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static Set<String> frameworkAttrs(String aapt, String apk) throws Exception {
        // stderr is merged into stdout, and the output is read fully before waitFor so the process
        // cannot block on a full pipe.
        Process p = new ProcessBuilder(aapt, "dump", "resources", apk).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        Set<String> attrs = new LinkedHashSet<>();
        Matcher m = Pattern.compile("android:attr/(\\w+)").matcher(out);
        while (m.find()) attrs.add(m.group(1));
        // An empty set means the dump gave nothing usable; stopping here avoids renaming every
        // android: attr.
        if (attrs.isEmpty()) throw new IllegalStateException("no attrs read from " + apk);
        return attrs;
    }

    /** Resources that only res/*-v30+ folders define (aapt skips them) get plain placeholder values. */
    static void writePlaceholders(List<Path> resDirs, Path compat, Set<String> extraAttrs) throws IOException {
        // low holds type/name keys from folders with no version qualifier or one below 30; high
        // holds keys from v30 and above.
        Set<String> low = new LinkedHashSet<>();
        Map<String, String> high = new TreeMap<>();
        for (Path res : resDirs) {
            try (Stream<Path> dirs = Files.list(res)) {
                for (Path dir : (Iterable<Path>) dirs.sorted()::iterator) {
                    String folder = dir.getFileName().toString();
                    Matcher v = VERSION.matcher(folder);
                    // "values-v31" counts as high, while "values-v21" and plain "values" do not.
                    boolean isHigh = v.find() && Integer.parseInt(v.group(1)) >= 30;
                    // The resource type is the folder name before the first dash, so
                    // "drawable-hdpi-v30" gives drawable.
                    String type = folder.split("-")[0];
                    try (Stream<Path> files = Files.list(dir)) {
                        for (Path f : (Iterable<Path>) files.sorted()::iterator) {
                            if (type.equals("values")) {
                                Matcher e = VALUE_ELEMENT.matcher(read(f));
                                while (e.find()) {
                                    Matcher n = NAME.matcher(e.group(2));
                                    if (!n.find()) continue;
                                    String t = e.group(1);
                                    // An item takes its type from type=; items without one, such
                                    // as style entries, are skipped.
                                    if (t.equals("item")) {
                                        Matcher ty = TYPE.matcher(e.group(2));
                                        if (!ty.find()) continue;
                                        t = ty.group(1);
                                    }
                                    record(isHigh, t + "/" + n.group(1), low, high);
                                }
                            } else {
                                // Everything from the first dot onward is removed, so "ic_x.9.png"
                                // gives "ic_x".
                                String name = f.getFileName().toString().replaceAll("\\..*$", "");
                                record(isHigh, type + "/" + name, low, high);
                            }
                        }
                    }
                }
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Each renamed android_ attr is declared with float format.
        for (String a : extraAttrs) sb.append("    <attr name=\"").append(a).append("\" format=\"float\"/>\n");
        for (String key : high.keySet()) {
            // A key gets a placeholder only when no folder below v30 in any AAR defines it.
            if (low.contains(key)) continue;
            String type = key.substring(0, key.indexOf('/'));
            String name = key.substring(key.indexOf('/') + 1);
            switch (type) {
                case "color": sb.append("    <color name=\"").append(name).append("\">#FF808080</color>\n"); break;
                case "dimen": sb.append("    <dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
                case "bool": sb.append("    <bool name=\"").append(name).append("\">false</bool>\n"); break;
                case "integer": sb.append("    <integer name=\"").append(name).append("\">0</integer>\n"); break;
                case "string": sb.append("    <string name=\"").append(name).append("\"></string>\n"); break;
                case "string-array": sb.append("    <string-array name=\"").append(name).append("\"></string-array>\n"); break;
                case "integer-array": sb.append("    <integer-array name=\"").append(name).append("\"></integer-array>\n"); break;
                case "style": sb.append("    <style name=\"").append(name).append("\" parent=\"\"/>\n"); break;
                case "drawable": sb.append("    <drawable name=\"").append(name).append("\">#00000000</drawable>\n"); break;
                // Types without a case, such as plurals or layout, are only logged.
                default: System.out.println("PrepareAarResources: no placeholder for " + key);
            }
        }
        sb.append("</resources>\n");
        // The file is rebuilt and overwritten on every run.
        Files.createDirectories(compat.resolve("values"));
        Files.write(compat.resolve("values/compat.xml"), sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void record(boolean isHigh, String key, Set<String> low, Map<String, String> high) {
        if (isHigh) high.put(key, key);
        else low.add(key);
    }
}
