package com.therouter.router

internal class f_2<V>() : HashMap<String, V>() {
    override fun containsKey(key: String): Boolean {
        return super.containsKey(key)
    }

    override val entries: MutableSet<MutableMap.MutableEntry<String, V>>
        get() = super.entries

    /**
     * Lookup order is: exact key, then the key cut at its first '?', then the first
     * backslash-containing key whose pattern matches. HashMap iteration order decides which
     * pattern wins when several match, and each pattern is recompiled on every call.
     */
    override fun get(key: String): V? {
        super.get(key)?.run {
            return this
        }
        var querKey: String? = null
        key.indexOf('?').let {
            // A leading '?' (index 0) skips the trimmed lookup.
            if (it > 0) {
                querKey = key.substring(0, it)
                super.get(querKey!!)?.run {
                    return this
                }
            }
        }

        // Fall back to keys that are regular expressions
        var value: V? = null
        for (rule in keys) {
            if (!rule.contains("\\")) {
                continue
            }
            val p = java.util.regex.Pattern.compile(rule)
            if (p.matcher(key).find() || (querKey != null && p.matcher(querKey!!).find())) {
                value = super.get(rule)
                break
            }
        }
        return value
    }

    override val keys: MutableSet<String>
        get() = super.keys

    override fun getOrDefault(key: String, defaultValue: V): V {
        return super.getOrDefault(key, defaultValue)
    }

    override val size: Int
        get() = super.size

    override val values: MutableCollection<V>
        get() = super.values

    override fun remove(key: String): V? {
        return super.remove(key)
    }

    override fun remove(key: String, value: V): Boolean {
        return super.remove(key, value)
    }
}
