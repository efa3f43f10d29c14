/*
 * Snapshot metadata maps keys to target entries, each with a version, optional length and optional
 * hashes, and lets callers look up one entry by key.
 */
package dev.daltavel.tuf.model;

import java.util.Map;
import java.util.Optional;

public interface SnapshotMeta extends TufMeta {

    // 2MB
    Integer DEFAULT_MAX_LENGTH = 2000000;

    interface SnapshotTarget {
        int getVersion();

        Optional<Integer> getLength();

        default Integer getLengthOrDefault() {
            // An entry without a length falls back to 2000000.
            return getLength().orElse(DEFAULT_MAX_LENGTH);
        }

        Optional<Hashes> getHashes();
    }

    Map<String, SnapshotTarget> getMeta();

    default SnapshotTarget getTargetMeta(String key) {
        return getMeta().get(key);
    }
}
