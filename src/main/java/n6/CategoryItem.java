/*
 * Holds a category's name, thumbnail URI string and item count; the constructor's id and details
 * arguments are not stored.
 */
package n6;

public class CategoryItem {
    public String name;
    public String thumb;
    public int count;

    public CategoryItem(String id, String name, String thumb, String details, int count) {
        this.name = name;
        this.thumb = thumb;
        this.count = count;
    }
}
