/*
 * Represents a media type as a type, a subtype and a map of named parameters. parse splits text
 * such as "text/html; charset=utf-8" into those parts, and toString writes them back out. The
 * constructor puts the parameters into a map whose names ignore case and wraps it read-only.
 * equals and hashCode both ignore case in the type, subtype and parameter names, so equal objects
 * also hash alike.
 */
package com.ixrirel;

import j$.util.DesugarCollections;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public final class MediaType {
    public final Map parameters;
    public final String subtype;
    public final String type;

    public MediaType(String type, String subtype) {
        this(type, subtype, Collections.EMPTY_MAP);
    }

    public MediaType(String type, String subtype, Map map) {
        // A null type or subtype becomes the wildcard "*", so both fields are never null and
        // equals and hashCode can call methods on them.
        this.type = type == null ? "*" : type;
        this.subtype = subtype == null ? "*" : subtype;
        if (map == null) {
            this.parameters = Collections.EMPTY_MAP;
            return;
        }
        // Names are compared with compareToIgnoreCase, so "Charset" and "charset" are one key. If
        // both appear, the later one's value is kept under the first spelling, and any non-String
        // key throws ClassCastException.
        TreeMap treeMap = new TreeMap(new Comparator() {
            @Override // java.util.Comparator
            public final int compare(Object first, Object second) {
                return ((String) first).compareToIgnoreCase((String) second);
            }
        });
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            treeMap.put(entry.getKey(), entry.getValue());
        }
        // Callers get a read-only view, and the sorted map behind it is reachable only through
        // this object.
        this.parameters = DesugarCollections.unmodifiableMap(treeMap);
    }

    public static MediaType parse(String str) {
        if (str == null) {
            throw new IllegalArgumentException("String value is null");
        }
        // Text after the first ';' is parameter text, and the part before it must hold the type
        // and subtype.
        int separator = str.indexOf(";");
        String type = null;
        String params;
        if (separator > -1) {
            params = str.substring(separator + 1).trim();
            str = str.substring(0, separator);
        } else {
            params = null;
        }
        String[] split = str.split("/");
        String subtype;
        if (split.length < 2 && str.equals("*")) {
            subtype = "*";
            type = "*";
        } else if (split.length == 2) {
            type = split[0].trim();
            subtype = split[1].trim();
        } else {
            if (split.length != 2) {
                throw new IllegalArgumentException("Error parsing string: ".concat(str));
            }
            subtype = null;
        }
        // Empty parameter text leaves the media type with no parameters.
        if (params != null && params.length() > 0) {
            HashMap hashMap = new HashMap();
            int end;
            // Each pass reads one name and its value, then leaves end just past the ';' that
            // closed it, or at the end of the text.
            for (int start = 0; start < params.length(); start = end) {
                // A name ends at the next '=' or ';', whichever comes first
                end = params.indexOf('=', start);
                // For "a;b=1" this yields a="" and b="1".
                int semicolon = params.indexOf(';', start);
                // With neither an '=' nor a ';' left, the rest of the text is a name with an empty
                // value.
                if (end == -1 && semicolon == -1) {
                    end = params.length();
                } else if (end == -1 || semicolon != -1 && end >= semicolon) {
                    end = semicolon;
                }
                String name = params.substring(start, end).trim();
                // Steps past the '=' so the value is read from the next character.
                if (end < params.length() && params.charAt(end) == '=') {
                    end++;
                }
                StringBuilder sb = new StringBuilder(params.length() - end);
                boolean escaped = false;
                boolean quoted = false;
                // Double quotes switch quoted mode and are dropped, so 'x="a;b"' stores a;b. A
                // backslash is dropped and makes a following '"' or '\' literal.
                while (true) {
                    if (end >= params.length()) {
                        // At the end of the text the value is stored trimmed, even inside an
                        // unclosed quote.
                        hashMap.put(name, sb.toString().trim());
                        break;
                    }
                    char ch = params.charAt(end);
                    if (ch != '\"') {
                        if (ch == ';') {
                            if (!quoted) {
                                // An unquoted ';' ends this value, and end++ moves the next name's
                                // start past it. If a name repeats, the later value replaces the
                                // earlier one.
                                hashMap.put(name, sb.toString().trim());
                                end++;
                                break;
                            }
                            sb.append(ch);
                        } else if (ch != '\\') {
                            sb.append(ch);
                        } else if (!escaped) {
                            escaped = true;
                        } else {
                            sb.append(ch);
                            escaped = false;
                        }
                    } else if (!escaped) {
                        quoted = !quoted;
                    } else {
                        sb.append(ch);
                        escaped = false;
                    }
                    end++;
                }
            }
            return new MediaType(type, subtype, hashMap);
        }
        return new MediaType(type, subtype);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Anything that is not exactly a MediaType is unequal.
        if (obj == null || MediaType.class != obj.getClass()) {
            return false;
        }
        MediaType mediaType = (MediaType) obj;
        // Both maps are case-blind TreeMaps, so names match whatever their case, but values must
        // be exactly equal.
        if (this.parameters != null ? !this.parameters.equals(mediaType.parameters) : mediaType.parameters != null) {
            return false;
        }
        if (!this.subtype.equalsIgnoreCase(mediaType.subtype) || !this.type.equalsIgnoreCase(mediaType.type)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Lowercasing matches the case-blind type, subtype and parameter name tests in equals.
        int hashCode = (this.type.toLowerCase().hashCode() * 31) + this.subtype.toLowerCase().hashCode();
        int mapHash = 0;
        for (Map.Entry entry : (Set<Map.Entry>) this.parameters.entrySet()) {
            // Adding the per-entry hashes makes the total independent of entry order.
            mapHash += ((String) entry.getKey()).toLowerCase().hashCode() ^ Objects.hashCode(entry.getValue());
        }
        return (hashCode * 31) + mapHash;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.type + "/" + this.subtype);
        Map map = this.parameters;
        if (map != null || map.size() > 0) {
            // Names come out in case-insensitive order, with each value between double quotes and
            // no space after ';', as in text/html;charset="utf-8".
            for (String name : (Set<String>) map.keySet()) {
                sb.append(";");
                sb.append(name);
                sb.append("=\"");
                sb.append((String) map.get(name));
                sb.append("\"");
            }
        }
        return sb.toString();
    }
}
