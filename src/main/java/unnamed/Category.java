/*
 * Plain value object that CategoryAdapter binds to one row; its fields are public and set only by
 * the constructor here.
 */
package unnamed;

/** A category with one of its contents as a sample and its content count. */
public class Category {
    public int id;
    public String title;
    public String sample;
    public int count;

    public Category(int id, String title, String sample, int count) {
        this.id = id;
        this.title = title;
        this.sample = sample;
        this.count = count;
    }
}
