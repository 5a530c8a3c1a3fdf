// Stands in for DivKit's com.yandex.div.DivDataTag (the tag naming one layout's data).
package tag;

public final class DataTag {
    public static final DataTag INVALID = new DataTag("");

    public final String id;

    public DataTag(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DataTag && ((DataTag) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "DivDataTag(id=" + id + ")";
    }
}
