/*
 * Renumbers the resource ids of an aapt v1 build so that they match a checked-in R.java. main
 * reads the checked-in ids, stores their package byte in pkg and builds typeMap, which swaps type
 * 1 with the checked-in attr type. Every later step reads those two statics, so main must fill
 * them first. Public mode pins each defined entry at its 0x7f id with the swapped type. Patch mode
 * rewrites resources.arsc and binary XML through map, rewrites generated Java, and then compares
 * the generated R with the checked-in one, ending the run with an IllegalStateException on any
 * mismatch.
 */
import java.io.*;
import java.nio.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Moves an aapt v1 resource apk from package id 0x7f to the package id of a checked-in R.java
 * (e.g. 0x7d), so that the checked-in ids resolve at run time.
 *
 * Only the entries of R.java that RES_DIR defines are pinned and checked: the other numbers stay unused.
 *
 * public R.java RES_DIR OUT_XML  writes public.xml pinning the checked-in type/entry indexes
 *                                 (aapt v1 insists that attr is type 1: attr and type 1 swap places)
 * patch  R.java APK GEN_DIR APP_R RES_DIR  rewrites ids 0x7fTTEEEE -> 0xPPT'EEEE in resources.arsc, in
 *                                 every compiled XML of the apk and in every R.java under GEN_DIR, then
 *                                 checks that the generated APP_R agrees with the checked-in R.java
 */
public class ResIds {
  /**
   * readR uses CLASS and FIELD line by line: a class line names the type for the fields after it,
   * and a field needs an 8-digit hex value. check runs ARRAY over the whole file text, so an
   * initializer may span lines.
   */
  static final Pattern CLASS = Pattern.compile("class\\s+(\\w+)\\s*\\{");
  static final Pattern FIELD = Pattern.compile("int\\s+(\\w+)\\s*=\\s*0x([0-9a-fA-F]{8})");
  static final Pattern ARRAY = Pattern.compile("int\\[\\]\\s*(\\w+)\\s*=\\s*\\{([^}]*)\\}");

  static int pkg;                          // package byte of the checked-in R
  /**
   * Starts as the identity and differs at most at index 1 and at the attr type.
   */
  static final int[] typeMap = new int[256]; // aapt type id -> final type id

  public static void main(String[] a) throws Exception {
    Map<String, Integer> ids = readR(Path.of(a[1]));
    // The first id in file order sets the byte, because readR keeps insertion order; an R.java
    // with no matching int field makes next() throw NoSuchElementException.
    pkg = ids.values().iterator().next() >>> 24;
    if (ids.values().stream().anyMatch(id -> id >>> 24 != pkg)) throw new IllegalStateException("mixed package ids in " + a[1]);
    for (int i = 0; i < 256; i++) typeMap[i] = i;
    // Taken from the first attr field, e.g. 0x7d030004 gives 3. With no attr fields, or with attr
    // already type 1, the swap below changes nothing.
    int attrType = ids.entrySet().stream().filter(e -> e.getKey().startsWith("attr/"))
        .map(e -> (e.getValue() >> 16) & 0xff).findFirst().orElse(1);
    typeMap[1] = attrType;
    typeMap[attrType] = 1;                 // an involution: the same map works both ways
    // Any first argument other than public runs patch mode, which reads all six arguments.
    if (a[0].equals("public")) writePublic(ids, Path.of(a[2]), Path.of(a[3]));
    else {
      // The apk comes first and the Java sources next; check runs last, so it sees APP_R as it
      // stands after the Java rewrite.
      patchApk(Path.of(a[2]));
      try (var files = Files.walk(Path.of(a[3]))) {
        // Every .java file under GEN_DIR is rewritten in place, not only R.java files.
        for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".java"))::iterator) patchJava(f);
      }
      check(Path.of(a[1]), Path.of(a[4]), defined(Path.of(a[5])));
    }
  }

  /** "type/field" -> id of a checked-in R.java (styleable left out). */
  static Map<String, Integer> readR(Path r) throws IOException {
    // Insertion order matters, because main takes the package byte and the attr type from the
    // first entries.
    Map<String, Integer> ids = new LinkedHashMap<>();
    String type = null;
    for (String line : Files.readAllLines(r)) {
      Matcher c = CLASS.matcher(line), f = FIELD.matcher(line);
      if (c.find()) type = c.group(1);
      else if (f.find() && !"styleable".equals(type)) {
        // The value is parsed as a long and then narrowed, so ids from 0x80000000 up fit in an int
        // without a NumberFormatException.
        ids.put(type + "/" + f.group(1), (int) Long.parseLong(f.group(2), 16));
      }
    }
    return ids;
  }

  static void writePublic(Map<String, Integer> ids, Path res, Path out) throws IOException {
    // R turns dots in names into underscores. This map restores the dotted resource name that
    // public.xml needs.
    Map<String, String> realNames = new HashMap<>(); // R field name -> resource name ("Theme_X" -> "Theme.X")
    try (var files = Files.walk(res)) {
      // Only folders whose name starts with values are scanned, and names containing ':' are never
      // taken.
      for (Path f : (Iterable<Path>) files.filter(p -> p.getParent().getFileName().toString().startsWith("values"))::iterator) {
        Matcher m = Pattern.compile("\\sname=\"([^\":]+\\.[^\":]+)\"").matcher(Files.readString(f));
        while (m.find()) realNames.put(m.group(1).replace('.', '_'), m.group(1));
      }
    }
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from R.java -->\n<resources>\n");
    Set<String> defined = defined(res);
    ids.forEach((k, id) -> {
      if (!defined.contains(k)) return;
      String type = k.substring(0, k.indexOf('/')), name = k.substring(k.indexOf('/') + 1);
      name = realNames.getOrDefault(name, name);
      if (type.equals("id")) sb.append("  <item type=\"id\" name=\"").append(name).append("\" />\n");
      // aapt's 0x7f package is kept while the type goes through typeMap. With attr type 3,
      // checked-in 0x7d030005 is pinned as 0x7f010005 and 0x7d010002 as 0x7f030002; patchArsc
      // swaps them back later.
      sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />%n", type, name,
          0x7f000000 | typeMap[(id >> 16) & 0xff] << 16 | (id & 0xffff)));
    });
    Files.createDirectories(out.getParent());
    Files.writeString(out, sb.append("</resources>\n"));
  }

  /**
   * Captures the tag, the attributes before and after name, and the name. The hyphenated tags come
   * ahead of [a-z]+, because that alternative alone would stop at the hyphen and yield string for
   * string-array.
   */
  static final Pattern VALUE = Pattern.compile("<(string-array|integer-array|array|plurals|declare-styleable|attr|item|[a-z]+)\\b([^>]*?)\\bname=\"([^\":]+)\"([^>]*)>");
  static final Pattern ITEM_TYPE = Pattern.compile("\\btype=\"(\\w+)\"");
  static final Pattern NEW_ID = Pattern.compile("@\\+id/(\\w+)");

  /** "type/field" of every resource that RES_DIR defines (files, values, attrs, @+id). */
  static Set<String> defined(Path res) throws IOException {
    Set<String> out = new HashSet<>();
    // A missing res directory gives an empty set, so nothing is pinned or checked.
    if (!Files.isDirectory(res)) return out;
    try (var files = Files.walk(res)) {
      for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
        // The folder is cut at its first '-', so drawable-hdpi gives drawable. Non-XML files are
        // read as empty text, so only XML files can declare @+id ids.
        String dir = f.getParent().getFileName().toString().split("-")[0], name = f.getFileName().toString();
        String text = name.endsWith(".xml") ? Files.readString(f) : "";
        Matcher id = NEW_ID.matcher(text);
        while (id.find()) out.add("id/" + id.group(1));
        if (!dir.equals("values")) {
          // Outside values, the entry is the file name up to its first dot: icon.9.png in drawable
          // gives drawable/icon.
          out.add(dir + "/" + name.substring(0, name.indexOf('.') < 0 ? name.length() : name.indexOf('.')));
          continue;
        }
        Matcher m = VALUE.matcher(text);
        while (m.find()) {
          String tag = m.group(1), field = m.group(3).replace('.', '_');
          // The type attribute is searched on both sides of name, so <item type="dimen" name="x">
          // gives dimen/x. An item without a type yields null and is not added.
          Matcher t = ITEM_TYPE.matcher(m.group(2) + m.group(4));
          String type = switch (tag) {
            case "string-array", "integer-array" -> "array";
            case "declare-styleable" -> "styleable";
            case "item" -> t.find() ? t.group(1) : null;
            // These tags add nothing here; every other tag, such as string or style, keys as
            // itself.
            case "public", "eat-comment", "skip", "enum", "flag" -> null;
            default -> tag;
          };
          if (type != null) out.add(type + "/" + field);
        }
      }
    }
    return out;
  }

  static int map(int id) {
    // Ids outside 0x7f, such as framework 0x01 ids, pass unchanged. Other ids take pkg and the
    // swapped type and keep their entry index: with pkg 0x7d and attr type 3, 0x7f010005 becomes
    // 0x7d030005.
    return (id >>> 24) != 0x7f ? id : pkg << 24 | typeMap[(id >> 16) & 0xff] << 16 | (id & 0xffff);
  }

  // ---- binary resources (little endian chunks, see ResourceTypes.h) ----

  static void patchValue(ByteBuffer b, int at) { // Res_value: size u16, res0 u8, dataType u8, data u32
    // dataType is byte 3 and data starts at byte 4. Only the four reference and attribute kinds
    // carry an id; colors, strings and other data stay as they are.
    int type = b.get(at + 3) & 0xff;
    if (type == 1 || type == 2 || type == 7 || type == 8) b.putInt(at + 4, map(b.getInt(at + 4))); // (dynamic) reference/attribute
  }

  /**
   * Patches the package chunk in place inside data, then returns a copy that is 272 bytes longer
   * and carries the library chunk.
   */
  static byte[] patchArsc(byte[] data) {
    ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
    int last = -1;
    // Top-level chunks start after the table header, whose size is at offset 2; each chunk's size
    // at offset 4 steps to the next chunk.
    for (int pos = b.getShort(2); pos < b.limit(); pos += b.getInt(pos + 4)) {
      if (b.getShort(pos) != 0x0200) continue;                       // RES_TABLE_PACKAGE_TYPE
      if (b.getInt(pos + 8) != 0x7f) continue;
      b.putInt(pos + 8, pkg);
      last = pos;
      // The offset 268 lies past the 12 bytes of header and id and the 256-byte name.
      int typeStrings = pos + b.getInt(pos + 268);                   // type name pool: permute its offsets
      // n is the string count, and the offsets array starts at the pool's header size. Type t is
      // named by string t-1.
      int n = b.getInt(typeStrings + 8), offs = typeStrings + b.getShort(typeStrings + 2);
      int[] old = new int[n];
      for (int i = 0; i < n; i++) old[i] = b.getInt(offs + 4 * i);
      // The name of old type t moves to slot typeMap[t]-1: with attr type 3, slot 0 goes to slot 2
      // and slot 2 goes to slot 0. A target past n would fall outside the pool, so the run stops.
      for (int t = 1; t <= n; t++) {
        if (typeMap[t] > n) throw new IllegalStateException("type 0x" + Integer.toHexString(typeMap[t]) + " > " + n + " types");
        b.putInt(offs + 4 * (typeMap[t] - 1), old[t - 1]);
      }
      int end = pos + b.getInt(pos + 4);
      for (int c = pos + b.getShort(pos + 2); c < end; c += b.getInt(c + 4)) {
        int type = b.getShort(c);
        if (type == 0x0202 || type == 0x0201) b.put(c + 8, (byte) typeMap[b.get(c + 8) & 0xff]); // spec / type id
        if (type != 0x0201) continue;
        if ((b.get(c + 9) & 0x03) != 0) throw new IllegalStateException("sparse/offset16 types not supported");
        // count 4-byte offsets start at the type header's end. Each offset is relative to entries,
        // and -1 marks an absent entry.
        int count = b.getInt(c + 12), entries = c + b.getInt(c + 16), index = c + b.getShort(c + 2);
        for (int i = 0; i < count; i++) {
          int off = b.getInt(index + 4 * i);
          if (off == -1) continue;
          // size is the entry header size, so the Res_value of a simple entry directly follows it.
          int e = entries + off, size = b.getShort(e) & 0xffff;
          if ((b.getShort(e + 2) & 0x0001) == 0) { patchValue(b, e + size); continue; } // simple entry
          b.putInt(e + 8, map(b.getInt(e + 8)));                    // ResTable_map_entry.parent
          // A complex entry holds maps items of 12 bytes after its header. Each key is an attr id
          // and is remapped along with its value.
          int maps = b.getInt(e + 12);
          List<byte[]> items = new ArrayList<>();
          for (int m = 0; m < maps; m++) {
            int at = e + size + 12 * m;                              // ResTable_map: name u32 + Res_value
            b.putInt(at, map(b.getInt(at)));
            patchValue(b, at + 4);
            byte[] item = new byte[12];
            b.get(at, item);
            items.add(item);
          }
          // Remapping changes the type byte of app keys, so their order can change. Keys are
          // compared as unsigned 32-bit values so that ids from 0x80000000 up sort last.
          items.sort(Comparator.comparingLong(x -> ByteBuffer.wrap(x).order(ByteOrder.LITTLE_ENDIAN).getInt(0) & 0xffffffffL));
          for (int m = 0; m < maps; m++) b.put(e + size + 12 * m, items.get(m)); // bags stay sorted by key
        }
      }
    }
    // A package id other than 0x7f/0x01 must map itself in its DynamicRefTable (as aapt2 --package-id
    // does), else AssetManager2 can't resolve bag keys and parents: append a RES_TABLE_LIBRARY_TYPE chunk.
    if (last < 0 || last + b.getInt(last + 4) != data.length) throw new IllegalStateException("expected one 0x7f package, last in resources.arsc");
    // The 272 bytes are an 8-byte chunk header, a 4-byte count, and one entry made of a 4-byte
    // package id and a 256-byte name. The header size of 12 covers the first two fields.
    ByteBuffer o = ByteBuffer.wrap(Arrays.copyOf(data, data.length + 272)).order(ByteOrder.LITTLE_ENDIAN);
    o.putShort(data.length, (short) 0x0203).putShort(data.length + 2, (short) 12).putInt(data.length + 4, 272)
        .putInt(data.length + 8, 1).putInt(data.length + 12, pkg)     // ResTable_lib_header, ResTable_lib_entry
        .put(data.length + 16, data, last + 12, 256);                 // package name, char16_t[128]
    // The table size at offset 4 and the last package's size both grow by 272, so the new chunk
    // lies inside that package.
    o.putInt(4, data.length + 272).putInt(last + 4, b.getInt(last + 4) + 272);
    return o.array();
  }

  static void patchXml(ByteBuffer b) {
    // Walks the chunks inside a binary XML tree, starting after its 8-byte header, and rewrites
    // ids in place.
    for (int c = b.getShort(2); c < b.limit(); c += b.getInt(c + 4)) {
      int type = b.getShort(c), head = b.getShort(c + 2);
      if (type == 0x0180) {                                          // RES_XML_RESOURCE_MAP_TYPE
        // A plain array of attr ids fills the chunk after its header, one u32 per attribute-name
        // string.
        for (int at = c + head; at < c + b.getInt(c + 4); at += 4) b.putInt(at, map(b.getInt(at)));
      } else if (type == 0x0102) {                                   // RES_XML_START_ELEMENT_TYPE
        // attributeStart, attributeSize and attributeCount are at offsets 8, 10 and 12. Each
        // attribute's typed value sits 12 bytes in, after ns, name and rawValue.
        int ext = c + head, start = b.getShort(ext + 8), size = b.getShort(ext + 10), n = b.getShort(ext + 12);
        for (int i = 0; i < n; i++) patchValue(b, ext + start + i * size + 12);
      } else if (type == 0x0104) {                                   // RES_XML_CDATA_TYPE
        // The typed value follows the 4-byte data string index.
        patchValue(b, c + head + 4);
      }
    }
  }

  static void patchApk(Path apk) throws IOException {
    // Every entry is copied to a sibling .tmp zip and patched on the way, and the .tmp file then
    // replaces the apk.
    Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
    try (ZipFile in = new ZipFile(apk.toFile()); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
      for (ZipEntry e : Collections.list(in.entries())) {
        byte[] data = in.getInputStream(e).readAllBytes();
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        String name = e.getName();
        // The arsc array is replaced by a longer one, while XML is patched in place through b. XML
        // is touched only for the manifest and res/ outside res/raw, and only when it starts with
        // type 0x0003 and an 8-byte header; other files are copied byte for byte.
        if (name.equals("resources.arsc")) data = patchArsc(data);
        else if ((name.equals("AndroidManifest.xml") || name.startsWith("res/") && !name.startsWith("res/raw"))
            && data.length > 8 && b.getShort(0) == 0x0003 && b.getShort(2) == 8) patchXml(b);
        ZipEntry o = new ZipEntry(name);
        // A stored entry needs its size and CRC set before putNextEntry. Other entries are written
        // with ZipOutputStream's default method, which deflates them.
        if (e.getMethod() == ZipEntry.STORED) {
          CRC32 crc = new CRC32();
          crc.update(data);
          o.setMethod(ZipEntry.STORED);
          o.setSize(data.length);
          o.setCrc(crc.getValue());
        }
        out.putNextEntry(o);
        out.write(data);
        out.closeEntry();
      }
    }
    // The move happens only after both zips close, so a failure leaves the apk as it was.
    Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
  }

  static void patchJava(Path f) throws IOException { // also drops aapt's javadoc: R.java shrinks ~6x
    StringBuilder src = new StringBuilder();
    boolean comment = false;
    for (String line : Files.readAllLines(f)) {
      if (line.trim().startsWith("/*")) comment = true;
      if (!comment && !line.isBlank()) src.append(line).append('\n');
      if (comment && line.contains("*/")) comment = false;
    }
    // Only lowercase 0x7f literals with six more hex digits match, e.g. 0x7f010005 becomes
    // 0x7d030005 with pkg 0x7d and attr type 3. The replacement holds only hex digits, so
    // appendReplacement sees no group references in it.
    Matcher m = Pattern.compile("0x7f[0-9a-fA-F]{6}").matcher(src);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, String.format("0x%08x", map((int) Long.parseLong(m.group().substring(2), 16))));
    Files.writeString(f, m.appendTail(sb));
  }

  /** Every id and styleable array of the checked-in R must equal the generated one. */
  static void check(Path checkedIn, Path generated, Set<String> defined) throws IOException {
    Map<String, Integer> want = readR(checkedIn), have = readR(generated);
    // Only checked-in keys that res defines are compared; extra generated keys are ignored.
    want.keySet().retainAll(defined);
    List<String> bad = new ArrayList<>();
    // Mismatches are collected, e.g. "attr/x 0x7d030005 != missing", so that a single failure
    // lists them all.
    want.forEach((k, v) -> { if (!v.equals(have.get(k))) bad.add(k + String.format(" 0x%08x != %s", v, have.get(k) == null ? "missing" : String.format("0x%08x", have.get(k)))); });
    Map<String, String> arrays = new HashMap<>();
    Matcher g = ARRAY.matcher(Files.readString(generated));
    while (g.find()) arrays.put(g.group(1), g.group(2).replaceAll("\\s", "").toLowerCase());
    Matcher w = ARRAY.matcher(Files.readString(checkedIn));
    while (w.find()) if (defined.contains("styleable/" + w.group(1)) && !w.group(2).replaceAll("\\s", "").toLowerCase().equals(arrays.get(w.group(1)))) bad.add("styleable/" + w.group(1));
    if (!bad.isEmpty()) throw new IllegalStateException(checkedIn + " disagrees with the resources:\n  " + String.join("\n  ", bad));
    System.out.println("ResIds: " + want.size() + " checked-in ids agree; package 0x" + Integer.toHexString(pkg)
        + ", types 1<->" + typeMap[1]);
  }
}
