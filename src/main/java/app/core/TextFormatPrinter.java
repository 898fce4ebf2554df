/*
 * Renders a GeneratedMessage as indented text by reflection. appendMessage sorts the class's
 * getters and pairs them with setters and has-methods to decide which fields exist and are set,
 * then hands each value to appendField. appendField expands lists and maps, converts names to
 * snake_case, quotes strings and bytes, and recurses two spaces deeper into nested messages and
 * map entries. appendIndent writes the padding from a shared 80-space buffer, and unknown fields
 * print last under their field numbers.
 */
package app.core;

import app.text.TextEscaper;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
    /**
     * This buffer is the source of all padding; indents wider than 80 are written as several
     * copies.
     */
    public static final char[] SPACES = new char[80];

    static {
        Arrays.fill(SPACES, ' ');
    }

    public static void appendMessage(final GeneratedMessage message, final StringBuilder sb, final int indentLevel) {
        // Setter names are gathered from any non-static method, public or not, and serve only to
        // confirm that a getter belongs to a real field.
        final HashSet<String> setterNames = new HashSet<>();
        final HashMap<String, Method> hasMethods = new HashMap<>();
        // A TreeMap keeps getters sorted by name, so fields print in alphabetical order whatever
        // order getDeclaredMethods returns.
        final TreeMap<String, Method> getters = new TreeMap<>();
        for (final Method method : message.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers())) {
                final String name = method.getName();
                if (name.length() >= 3) {
                    if (name.startsWith("set")) {
                        setterNames.add(method.getName());
                    }
                    else {
                        if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                            if (name.startsWith("has")) {
                                hasMethods.put(method.getName(), method);
                            }
                            else if (name.startsWith("get")) {
                                getters.put(method.getName(), method);
                            }
                        }
                    }
                }
            }
        }
        for (final Map.Entry<String, Method> entry : getters.entrySet()) {
            final String fieldName = entry.getKey().substring(3);
            // A getXxxList returning exactly List prints each element under Xxx, e.g. getTagsList
            // yields repeated tags lines. OrBuilderList views and a bare getList are excluded
            // here.
            if (fieldName.endsWith("List") && !fieldName.endsWith("OrBuilderList") && !fieldName.equals("List")) {
                final Method listGetter = entry.getValue();
                if (listGetter != null && listGetter.getReturnType().equals(List.class)) {
                    appendField(sb, indentLevel, fieldName.substring(0, fieldName.length() - 4), GeneratedMessage.invokeMethod(listGetter, message));
                    continue;
                }
            }
            // A getXxxMap returning exactly Map prints each entry under Xxx, unless the getter is
            // deprecated.
            if (fieldName.endsWith("Map") && !fieldName.equals("Map")) {
                final Method mapGetter = entry.getValue();
                if (mapGetter != null && mapGetter.getReturnType().equals(Map.class)
                        && !mapGetter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(mapGetter.getModifiers())) {
                    appendField(sb, indentLevel, fieldName.substring(0, fieldName.length() - 3), GeneratedMessage.invokeMethod(mapGetter, message));
                    continue;
                }
            }
            // Other getters print only when a matching setter exists. getXxxBytes is skipped when
            // getXxx exists, so a string field is not printed twice, once as text and once as
            // bytes.
            if (setterNames.contains("set".concat(fieldName))
                    && (!fieldName.endsWith("Bytes") || !getters.containsKey("get" + fieldName.substring(0, fieldName.length() - 5)))) {
                final Method getter = entry.getValue();
                final Method hasMethod = hasMethods.get("has".concat(fieldName));
                if (getter != null) {
                    final Object value = GeneratedMessage.invokeMethod(getter, message);
                    boolean present;
                    if (hasMethod == null) {
                        // without a has-method, a field is printed only when it differs from its default
                        boolean isDefault;
                        if (value instanceof Boolean) {
                            isDefault = !(Boolean) value;
                        }
                        else if (value instanceof Integer) {
                            isDefault = ((Integer) value).intValue() == 0;
                        }
                        else if (value instanceof Float) {
                            // Comparing raw bits makes only +0.0 the default, so -0.0 and NaN
                            // count as set; the Double check below works the same way.
                            isDefault = Float.floatToRawIntBits(((Float) value).floatValue()) == 0;
                        }
                        else if (value instanceof Double) {
                            isDefault = Double.doubleToRawLongBits(((Double) value).doubleValue()) == 0L;
                        }
                        else if (value instanceof String) {
                            isDefault = value.equals("");
                        }
                        else if (value instanceof ByteString) {
                            isDefault = value.equals(ByteString.EMPTY);
                        }
                        else if (value instanceof MessageLite) {
                            // A nested message counts as default only when it is the very default
                            // instance, not merely equal to it.
                            isDefault = value == (GeneratedMessage) ((GeneratedMessage) value).dynamicMethod(FieldNumber.GET_DEFAULT);
                        }
                        else {
                            // Enums at ordinal 0 are default, and any type not listed above is
                            // treated as set and printed.
                            isDefault = value instanceof Enum && ((Enum) value).ordinal() == 0;
                        }
                        present = !isDefault;
                    }
                    else {
                        // When a has-method exists it decides presence, so explicitly set default
                        // values still print.
                        present = (Boolean) GeneratedMessage.invokeMethod(hasMethod, message);
                    }
                    if (present) {
                        appendField(sb, indentLevel, fieldName, value);
                    }
                }
            }
        }
        final UnknownFields unknownFields = message.unknownFields;
        if (unknownFields != null) {
            for (int n = 0; n < unknownFields.count; n++) {
                // The field number is the tag shifted right by 3, which drops the wire type; e.g.
                // tag 26 prints as field 3.
                appendField(sb, indentLevel, String.valueOf(unknownFields.tags[n] >>> 3), unknownFields.values[n]);
            }
        }
    }

    public static void appendField(final StringBuilder sb, final int indentLevel, String name, final Object o) {
        // Lists and maps add no line of their own: every element or entry is printed under the
        // same name at the same indent.
        if (o instanceof List) {
            for (Object element : (List) o) {
                appendField(sb, indentLevel, name, element);
            }
            return;
        }
        if (o instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) o).entrySet()) {
                appendField(sb, indentLevel, name, entry);
            }
            return;
        }
        sb.append('\n');
        appendIndent(indentLevel, sb);
        // Each capital becomes an underscore plus lowercase, e.g. userId gives user_id. The
        // empty-name check keeps charAt(0) from throwing, and digit names from unknown fields pass
        // through unchanged.
        if (!name.isEmpty()) {
            // camelCase to snake_case
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(Character.toLowerCase(name.charAt(0)));
            for (int i = 1; i < name.length(); ++i) {
                char c = name.charAt(i);
                if (Character.isUpperCase(c)) {
                    sb2.append("_");
                }
                sb2.append(Character.toLowerCase(c));
            }
            name = sb2.toString();
        }
        sb.append(name);
        if (o instanceof String) {
            sb.append(": \"");
            String text = (String) o;
            // forces ByteString class initialization
            ByteString empty = ByteString.EMPTY;
            // Strings are encoded as UTF-8 and escaped with the same routine as bytes fields.
            sb.append(TextEscaper.escapeBytes(new ByteString(text.getBytes(Charsets.UTF_8))));
            sb.append('"');
            return;
        }
        if (o instanceof ByteString) {
            sb.append(": \"");
            sb.append(TextEscaper.escapeBytes((ByteString) o));
            sb.append('"');
            return;
        }
        if (o instanceof GeneratedMessage) {
            // A nested message opens a block whose fields sit two spaces deeper, and the block
            // closes at this field's own indent.
            sb.append(" {");
            appendMessage((GeneratedMessage) o, sb, indentLevel + 2);
            sb.append("\n");
            appendIndent(indentLevel, sb);
            sb.append("}");
            return;
        }
        if (o instanceof Map.Entry) {
            sb.append(" {");
            final Map.Entry entry = (Map.Entry) o;
            appendField(sb, indentLevel + 2, "key", entry.getKey());
            appendField(sb, indentLevel + 2, "value", entry.getValue());
            sb.append("\n");
            appendIndent(indentLevel, sb);
            sb.append("}");
            return;
        }
        // Everything else, such as numbers, booleans and enums, prints via its toString after a
        // colon.
        sb.append(": ");
        sb.append(o);
    }

    public static void appendIndent(int n, final StringBuilder sb) {
        int count;
        // An n of 0 or less appends nothing; e.g. 100 writes 80 spaces, then 20.
        for (; n > 0; n -= count) {
            count = 80;
            if (n <= 80) {
                count = n;
            }
            sb.append(SPACES, 0, count);
        }
    }

}
