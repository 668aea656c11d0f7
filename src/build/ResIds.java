// Run as a single-file program (JDK 11+): java src/build/ResIds.java <mode> ...
//
// aapt v1 aborts ("First type is not attr!") unless attr is the first resource type (0x7f01).
// The hand-written R.java keeps attr at another type id (e.g. 0x7f03, anim at 0x7f01), so:
//   public <appRes> <outRes> <R.java>...  writes outRes/values/{public,ids}.xml from the hand R
//        files, with the attr type and type 0x01 swapped ("aapt space"), and prints the swap
//        pair ("1 3"), or "0 0" when attr already is 0x01.
//   swap <apk> <genDir> <a> <b>            swaps type ids a and b back in the apk (resources.arsc
//        and every binary XML) and in the R.java files under genDir.
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class ResIds {
    /**
     * Dispatches on the first argument: public needs at least one R file after its two
     * directories, swap needs exactly four arguments after the mode, and anything else prints
     * usage and exits with status 2.
     */
    public static void main(String[] a) throws Exception {
        if (a.length >= 4 && a[0].equals("public")) {
            // Every argument from the fourth on is an R file; they are read in this order.
            List<Path> rs = Arrays.stream(a, 3, a.length).map(Paths::get).collect(Collectors.toList());
            // The printed pair is what the caller later passes back as a and b in swap mode, e.g.
            // 1 3.
            int[] sw = writePublic(Paths.get(a[1]), Paths.get(a[2]), rs);
            System.out.println(sw[0] + " " + sw[1]);
        } else if (a.length == 5 && a[0].equals("swap")) {
            // decode accepts decimal or 0x hex, so 1 and 0x01 name the same type.
            int x = Integer.decode(a[3]), y = Integer.decode(a[4]);
            // Equal ids, such as the 0 0 pair, mean nothing needs swapping, so the apk and sources
            // stay untouched.
            if (x != y) { swapApk(Paths.get(a[1]), x, y); swapJava(Paths.get(a[2]), x, y); }
        } else {
            System.err.println("usage: public <appRes> <outRes> <R.java>... | swap <apk> <genDir> <a> <b>");
            System.exit(2);
        }
    }

    // ---------------------------------------------------------------- public.xml from R.java
    static final Pattern CLS = Pattern.compile("\\bclass\\s+(\\w+)");
    /**
     * Matches an int constant in decimal or hex; int[] fields do not match because int must be
     * followed by whitespace.
     */
    static final Pattern FLD = Pattern.compile("static\\s+final\\s+int\\s+(\\w+)\\s*=\\s*(0[xX][0-9a-fA-F]+|-?\\d+)\\s*;");
    /**
     * Captures a name attribute's value; used both to recover real names and to find defined
     * values.
     */
    static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]+)\"");

    static int[] writePublic(Path appRes, Path outRes, List<Path> rFiles) throws IOException {
        // Sorted, so output order and the first attr key found are the same on every run.
        Map<String, Integer> ids = new TreeMap<>();         // "type/name" -> id
        Map<Integer, String> byId = new HashMap<>();
        for (Path r : rFiles) {
            // The type is the most recent class declaration seen above a field, so each field is
            // filed under the nested class it follows.
            String cls = null;
            for (String line : Files.readAllLines(r)) {
                Matcher c = CLS.matcher(line);
                if (c.find()) cls = c.group(1);
                Matcher f = FLD.matcher(line);
                // Fields before any class, in R itself or in styleable are skipped.
                if (f.find() && cls != null && !cls.equals("R") && !cls.equals("styleable")) {
                    String key = cls + "/" + f.group(1);
                    // Parsed as a long and narrowed, so hex literals with the top bit set still
                    // parse.
                    int id = (int) (long) Long.decode(f.group(2));
                    Integer old = ids.put(key, id);
                    // A name may repeat across R files only with the same id.
                    if (old != null && old != id) throw new IllegalStateException(key + ": " + hex(old) + " vs " + hex(id) + " in " + r);
                    String other = byId.put(id, key);
                    // Two names on one id would pin conflicting entries, so that fails too.
                    if (other != null && !other.equals(key)) throw new IllegalStateException(hex(id) + ": " + other + " vs " + key);
                }
            }
        }
        // R mangles '.' in names (styles) to '_': take the real names from the app's values files
        Map<String, String> real = new HashMap<>();
        try (Stream<Path> s = Files.walk(appRes)) {
            // Only XML files directly inside a values or values-qualifier directory supply names.
            for (Path p : s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                // putIfAbsent keeps the first spelling seen when two names mangle alike; e.g.
                // Theme.App is stored under key Theme_App.
                Matcher m = NAME.matcher(Files.readString(p));
                while (m.find()) real.putIfAbsent(m.group(1).replace('.', '_'), m.group(1));
            }
        }
        // pin only what res holds: a file res/<type>[-qualifier]/<name>.* or a named value, and every id
        Set<String> held = heldResources(appRes);
        // Ids always survive; other keys survive only if the res tree holds that type with the
        // real name, e.g. style/Theme_App is looked up as style/Theme.App.
        ids.keySet().removeIf(k -> !k.startsWith("id/") && !held.contains(k.substring(0, k.indexOf('/') + 1) + real.getOrDefault(k.substring(k.indexOf('/') + 1), k.substring(k.indexOf('/') + 1))));
        // The attr type byte comes from the first remaining attr key in sorted order, e.g.
        // 0x7f030002 gives 3; with no attr left it counts as 1, so nothing is swapped.
        int attrType = ids.entrySet().stream().filter(e -> e.getKey().startsWith("attr/")).map(e -> (e.getValue() >> 16) & 0xff).findFirst().orElse(1);
        // sa and sb are the pair to exchange; 0 0 makes swapId return every id unchanged.
        int sa = attrType == 1 ? 0 : 1, sb = attrType == 1 ? 0 : attrType;
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from the hand-written R.java; attr/type 0x01 swapped for aapt v1 -->\n<resources>\n");
        StringBuilder idx = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, Integer> e : ids.entrySet()) {
            String type = e.getKey().substring(0, e.getKey().indexOf('/'));
            String name = e.getKey().substring(type.length() + 1);
            name = real.getOrDefault(name, name);
            // Each id is written with its type byte swapped, e.g. attr 0x7f030002 is pinned at
            // 0x7f010002 and anim 0x7f010000 at 0x7f030000.
            pub.append("  <public type=\"").append(type).append("\" name=\"").append(name).append("\" id=\"").append(hex(swapId(e.getValue(), sa, sb))).append("\"/>\n");
            // Id names are also listed in ids.xml so each pinned id name is declared.
            if (type.equals("id")) idx.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
        }
        Files.createDirectories(outRes.resolve("values"));
        Files.writeString(outRes.resolve("values/public.xml"), pub.append("</resources>\n"));
        Files.writeString(outRes.resolve("values/ids.xml"), idx.append("</resources>\n"));
        return new int[] {sa, sb};
    }

    /**
     * Value tags whose name attribute defines a resource; group 2 holds the tag's attribute text.
     */
    static final Pattern VALUE = Pattern.compile("<(string-array|integer-array|array|string|color|dimen|style|attr|bool|integer|plurals|item)\\b([^>]*)>");
    static final Pattern TYPE = Pattern.compile("\\btype=\"([^\"]+)\"");

    /**
     * Collects a type/name key for everything the res tree defines; a missing directory gives an
     * empty set, which leaves only ids pinned.
     */
    static Set<String> heldResources(Path appRes) throws IOException {
        Set<String> held = new HashSet<>();
        if (!Files.isDirectory(appRes)) return held;
        try (Stream<Path> s = Files.walk(appRes)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // The type is the directory name before its first hyphen, e.g. drawable-hdpi gives
                // drawable.
                String dir = p.getParent().getFileName().toString(), type = dir.split("-")[0];
                if (!type.equals("values")) {
                    String f = p.getFileName().toString();
                    // The name runs up to the first dot, so icon.9.png gives drawable/icon.
                    held.add(type + "/" + f.substring(0, f.indexOf('.')));
                    continue;
                }
                Matcher m = VALUE.matcher(Files.readString(p));
                while (m.find()) {
                    Matcher n = NAME.matcher(m.group(2)), t = TYPE.matcher(m.group(2));
                    // Tags without a name, and framework names such as android:textColor on style
                    // items, are skipped.
                    if (!n.find() || n.group(1).startsWith("android:")) continue;
                    String tag = m.group(1);
                    // item takes its type attribute and is skipped without one, as style items
                    // are; every array tag counts as array; other tags are their own type.
                    String kind = tag.equals("item") ? (t.find() ? t.group(1) : null) : tag.endsWith("array") ? "array" : tag;
                    if (kind != null) held.add(kind + "/" + n.group(1));
                }
            }
        }
        return held;
    }

    static String hex(int v) { return String.format("0x%08x", v); }

    /**
     * E.g. swapId(0x7f030005, 1, 3) gives 0x7f010005, while 0x01010000 or an id of type 2 comes
     * back unchanged.
     */
    static int swapId(int v, int a, int b) {
        if (a == b || (v >>> 24) != 0x7f) return v;
        int t = (v >>> 16) & 0xff;
        if (t == a) t = b; else if (t == b) t = a; else return v;
        // The mask clears only the type byte, keeping the package and entry bytes.
        return (v & 0xff00ffff) | (t << 16);
    }

    // ---------------------------------------------------------------- swap in the apk
    static int A, B;

    /**
     * Stores the pair in the static A and B that every patch method reads, so it must run first;
     * the apk is rebuilt in a sibling temp file.
     */
    static void swapApk(Path apk, int a, int b) throws IOException {
        A = a; B = b;
        Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        // Each entry is read whole, patched in place in its array, and written under the same name
        // and method.
        try (ZipFile in = new ZipFile(apk.toFile()); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(in.entries())) {
                byte[] data = in.getInputStream(e).readAllBytes();
                ByteBuffer buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                // Other .xml entries are patched only when they start with the binary XML chunk
                // type 0x0003, so text XML passes through.
                if (e.getName().equals("resources.arsc")) patchTable(buf);
                else if (e.getName().endsWith(".xml") && data.length > 8 && buf.getShort(0) == 0x0003) patchXml(buf);
                ZipEntry n = new ZipEntry(e.getName());
                n.setMethod(e.getMethod());
                // Stored entries need size, compressed size and CRC before putNextEntry; deflated
                // ones are recompressed and measured by the stream.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32(); crc.update(data);
                    n.setSize(data.length); n.setCompressedSize(data.length); n.setCrc(crc.getValue());
                }
                out.putNextEntry(n); out.write(data); out.closeEntry();
            }
        }
        // The move runs only after the zip closed, so if patching throws the original apk stays in
        // place.
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    static int u8(ByteBuffer b, int p) { return b.get(p) & 0xff; }
    static int u16(ByteBuffer b, int p) { return b.getShort(p) & 0xffff; }

    /**
     * Rewrites the 32-bit id at p in place with the current A and B.
     */
    static void fixId(ByteBuffer b, int p) { b.putInt(p, swapId(b.getInt(p), A, B)); }

    static void fixValue(ByteBuffer b, int p) {   // Res_value: size(2) res0(1) dataType(1) data(4)
        int t = u8(b, p + 3);
        // Values of any other data type are left as they are.
        if (t == 0x01 || t == 0x02 || t == 0x07 || t == 0x08) fixId(b, p + 4);  // (dynamic) reference / attribute
    }

    /**
     * Walks the chunks after the table header, stepping by each chunk's size at offset 4.
     */
    static void patchTable(ByteBuffer b) {
        int size = b.getInt(4);
        for (int p = u16(b, 2); p < size; p += b.getInt(p + 4)) {
            // Only package chunks whose id is 0x7f are patched.
            if (u16(b, p) == 0x0200 && b.getInt(p + 8) == 0x7f) patchPackage(b, p);
        }
    }

    /**
     * hs is the package header size and end its last byte; the body after the header is rebuilt in
     * place at the same length.
     */
    static void patchPackage(ByteBuffer b, int start) {
        int hs = u16(b, start + 2), end = start + b.getInt(start + 4);
        // type string pool: swap the offsets of strings a-1 and b-1 (type id = index + 1)
        int pool = start + b.getInt(start + 268);
        // The string count sits at pool+8 and the offset array starts after the pool header.
        int count = b.getInt(pool + 8), offs = pool + u16(b, pool + 2);
        // Both ids must name an existing type string.
        if (Math.max(A, B) > count) throw new IllegalStateException("only " + count + " types");
        // For 1 and 3 the offsets of strings 0 and 2 are exchanged, so type 1 takes the name type
        // 3 had.
        int oa = b.getInt(offs + 4 * (A - 1));
        b.putInt(offs + 4 * (A - 1), b.getInt(offs + 4 * (B - 1)));
        b.putInt(offs + 4 * (B - 1), oa);
        // patch the chunks, then write them back with the type chunks ordered by type id
        List<int[]> other = new ArrayList<>(), types = new ArrayList<>();   // {pos, size, typeId}
        for (int p = start + hs; p < end; p += b.getInt(p + 4)) {
            int t = u16(b, p), sz = b.getInt(p + 4);
            // Type-spec and type chunks both hold the type id byte at offset 8.
            if (t == 0x0202 || t == 0x0201) {
                int id = u8(b, p + 8);
                int nid = id == A ? B : id == B ? A : id;
                b.put(p + 8, (byte) nid);
                if (t == 0x0201) patchType(b, p);
                // The last field ranks the spec chunk (0) ahead of type chunks (1) of the same id.
                types.add(new int[] {p, sz, nid, t == 0x0202 ? 0 : 1});
            } else other.add(new int[] {p, sz});
        }
        // List.sort is stable, so several type chunks of one id keep their configuration order.
        types.sort(Comparator.<int[]>comparingInt(x -> x[2]).thenComparingInt(x -> x[3]));   // stable: spec first
        // Copying out first is needed because chunks move over bytes not yet copied.
        byte[] body = new byte[end - start - hs];
        int w = 0;
        for (List<int[]> l : List.of(other, types))
            for (int[] c : l) { b.get(c[0], body, w, c[1]); w += c[1]; }
        // Other chunks come first in their original order, then the sorted type chunks.
        b.put(start + hs, body);
    }

    static void patchType(ByteBuffer b, int p) {
        int hs = u16(b, p + 2);
        // Sparse chunks store entries differently, so they are refused rather than misread.
        if ((u8(b, p + 9) & 0x01) != 0) throw new IllegalStateException("sparse type chunk");
        // Entry count is at offset 12 and the entries start at the offset stored at 16, both from
        // the chunk start.
        int n = b.getInt(p + 12), entries = p + b.getInt(p + 16);
        for (int i = 0; i < n; i++) {
            // One 32-bit offset per entry follows the chunk header.
            int off = b.getInt(p + hs + 4 * i);
            // -1 marks an entry absent in this configuration.
            if (off == -1) continue;
            // esize is the entry header size; a simple entry's value follows it directly.
            int e = entries + off, esize = u16(b, e), flags = u16(b, e + 2);
            if ((flags & 0x0001) != 0) {              // ResTable_map_entry: parent, count, maps
                // The parent reference follows the size, flags and key fields.
                fixId(b, e + 8);
                int count = b.getInt(e + 12);
                // Each map item is 12 bytes: a 4-byte name id, then an 8-byte Res_value.
                for (int m = 0, q = e + esize; m < count; m++, q += 12) { fixId(b, q); fixValue(b, q + 4); }
            } else fixValue(b, e + esize);
        }
    }

    /**
     * Nodes are consecutive chunks, so this flat walk reaches every element however deep.
     */
    static void patchXml(ByteBuffer b) {
        int size = b.getInt(4);
        for (int p = u16(b, 2); p < size; p += b.getInt(p + 4)) {
            int t = u16(b, p), hs = u16(b, p + 2), sz = b.getInt(p + 4);
            if (t == 0x0180) {                        // resource map: attribute name ids
                // Swapping these keeps each attribute bound to its moved attr id.
                for (int q = p + hs; q < p + sz; q += 4) fixId(b, q);
            } else if (t == 0x0102) {                 // start element: attributes' typed values
                // In the element extension, attribute start, size and count sit at offsets 8, 10
                // and 12.
                int ext = p + hs, as = u16(b, ext + 8), asz = u16(b, ext + 10), ac = u16(b, ext + 12);
                // Each attribute's typed value comes after its namespace, name and raw value, 12
                // bytes in.
                for (int i = 0; i < ac; i++) fixValue(b, ext + as + i * asz + 12);
            } else if (t == 0x0104) {                 // CDATA typed value
                // The typed value follows the 4-byte data string index.
                fixValue(b, p + hs + 4);
            }
        }
    }

    // ---------------------------------------------------------------- swap in R.java files
    static void swapJava(Path dir, int a, int b) throws IOException {
        // Matches only eight-digit 0x7f literals, capturing type and entry digits.
        Pattern id = Pattern.compile("0x7f([0-9a-fA-F]{2})([0-9a-fA-F]{4})\\b");
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList())) {
                Matcher m = id.matcher(Files.readString(p));
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    // E.g. 0x7F030001 with 1 and 3 becomes 0x7f010001; other types come back only
                    // lowercased.
                    int v = swapId((int) Long.parseLong("7f" + m.group(1) + m.group(2), 16), a, b);
                    m.appendReplacement(sb, String.format("0x%08x", v));
                }
                m.appendTail(sb);
                // Every .java file under the directory is rewritten, even without a match.
                Files.writeString(p, sb.toString());
            }
        }
    }
}
