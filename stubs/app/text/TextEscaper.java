// Stand-in for TextFormatEscaper of the Firebase measurement SDK's protobuf copy: escapes bytes
// as in a text-format string (C escapes, octal for other unprintable bytes).
package app.text;

import app.core.p4;

public final class TextEscaper {
    private TextEscaper() {
    }

    public static String escapeBytes(p4 input) {
        StringBuilder builder = new StringBuilder(input.j());
        for (int i = 0; i < input.j(); i++) {
            byte b = input.i(i);
            switch (b) {
                case 0x07: builder.append("\\a"); break;
                case '\b': builder.append("\\b"); break;
                case '\f': builder.append("\\f"); break;
                case '\n': builder.append("\\n"); break;
                case '\r': builder.append("\\r"); break;
                case '\t': builder.append("\\t"); break;
                case 0x0b: builder.append("\\v"); break;
                case '\\': builder.append("\\\\"); break;
                case '\'': builder.append("\\\'"); break;
                case '"': builder.append("\\\""); break;
                default:
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\');
                        builder.append((char) ('0' + ((b >>> 6) & 3)));
                        builder.append((char) ('0' + ((b >>> 3) & 7)));
                        builder.append((char) ('0' + (b & 7)));
                    }
            }
        }
        return builder.toString();
    }
}
