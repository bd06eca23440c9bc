package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A saved drawing: img is the path of its file.
 */
public class MyModel extends LitePalSupport {
    /**
     * LitePal keeps this in column img of table mymodel, which the save test queries.
     */
    public String img;
}
