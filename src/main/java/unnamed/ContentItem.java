/*
 * One content text with its database id; favorite is changed in place by ThirdActivity before it
 * is written back.
 */
package unnamed;

/** A row of table contents; favorite is 1 for a favourite, else 0. */
public class ContentItem {
    public int id;
    public String content;
    public int favorite;

    public ContentItem(int id, String content, int favorite) {
        this.id = id;
        this.content = content;
        this.favorite = favorite;
    }
}
