// Stand-in for Bukkit's Material: the item types that the plugin names, with their in-game names and a 1.13+ server's legacy mapping.
package org.bukkit;

public enum Material {
    AIR("Air", null), BOOK("Book", null), WRITABLE_BOOK("Book and Quill", null), WRITTEN_BOOK("Written Book", null),
    LEGACY_BOOK_AND_QUILL(null, WRITABLE_BOOK), LEGACY_WRITTEN_BOOK(null, WRITTEN_BOOK);
    public final String displayName;
    public final Material modern;

    Material(String displayName, Material modern) {
        this.displayName = displayName;
        this.modern = modern == null ? this : modern;
    }
}
