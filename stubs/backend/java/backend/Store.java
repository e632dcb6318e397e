package backend;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

/**
 * Stand-in backend, part 2 of 5: the generic in-memory store. Named collections of records
 * (field maps); nothing is written to disk, so every start begins from the seed file again.
 */
public class Store {
    private final Map<String, List<Map<String, Object>>> collections = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    public String nextId() {
        return Long.toString(ids.incrementAndGet());
    }

    public synchronized List<Map<String, Object>> all(String name) {
        return collections.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds the record, giving it an id and a creation time when it has none. */
    public synchronized Map<String, Object> insert(String name, Map<String, Object> record) {
        record.putIfAbsent("id", nextId());
        record.putIfAbsent("createTime", StandInServer.now());
        all(name).add(record);
        return record;
    }

    public synchronized List<Map<String, Object>> find(String name, Predicate<Map<String, Object>> filter) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : all(name)) {
            if (filter.test(r)) out.add(r);
        }
        return out;
    }

    public synchronized Map<String, Object> first(String name, Predicate<Map<String, Object>> filter) {
        for (Map<String, Object> r : all(name)) {
            if (filter.test(r)) return r;
        }
        return null;
    }

    public Map<String, Object> byId(String name, Object id) {
        if (id == null) return null;
        String key = id.toString();
        return first(name, r -> key.equals(String.valueOf(r.get("id"))));
    }

    /** Removes the records with the given ids; returns how many went. */
    public synchronized int remove(String name, Collection<String> idList) {
        int before = all(name).size();
        all(name).removeIf(r -> idList.contains(String.valueOf(r.get("id"))));
        return before - all(name).size();
    }

    public synchronized int removeIf(String name, Predicate<Map<String, Object>> filter) {
        int before = all(name).size();
        all(name).removeIf(filter);
        return before - all(name).size();
    }

    /** One page (1-based) of the list, with the total in the shape the app's list beans read. */
    public static Map<String, Object> page(List<?> list, int page, int size, String listKey) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        int to = Math.min(list.size(), from + size);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("total", list.size());
        out.put(listKey, from < to ? new ArrayList<>(list.subList(from, to)) : new ArrayList<>());
        return out;
    }
}
