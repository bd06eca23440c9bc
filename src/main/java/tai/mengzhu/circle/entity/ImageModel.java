/*
 * Supplies fixed lists of image URL strings through static methods, with no state kept between
 * calls. Each method builds a new ArrayList on every call, so a caller may add to, remove from or
 * reorder the returned list without affecting later calls or other callers. getCartoonImages
 * returns 17 entries and getSketchImages returns 25, in the order they are added, while getDatas
 * returns an empty list. Tab4Model.getDatas reads cartoon entries by position, so the order of
 * that list is part of what other code relies on. Nothing here checks, fetches or validates the
 * strings; they are handed on exactly as written.
 */
package tai.mengzhu.circle.entity;

import java.util.ArrayList;
import java.util.List;

public class ImageModel {

    /**
     * Always yields a list of size zero, so any caller that indexes into it without checking size
     * first gets an IndexOutOfBoundsException.
     */
    public static List<String> getDatas() {
        List<String> list = new ArrayList<>();
        return list;
    }

    /**
     * Tab4Model.getDatas takes indices 0 to 3 of this list, so reordering or removing any of the
     * first four entries changes which image each built-in palette shows. Shrinking the list below
     * four entries makes that call throw IndexOutOfBoundsException.
     */
    public static List<String> getCartoonImages() {
        List<String> list = new ArrayList<>();
        list.add("https://img0.baidu.com/it/u=777813255,2789252811&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=671");
        list.add("https://img1.baidu.com/it/u=1920253651,3287056763&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=601");
        list.add("https://img1.baidu.com/it/u=597942305,2048801671&fm=253&fmt=auto&app=138&f=JPEG?w=378&h=486");
        list.add("https://img2.baidu.com/it/u=172796671,3963739389&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=706");
        list.add("https://img1.baidu.com/it/u=3964856195,2771759815&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=625");
        list.add("https://img1.baidu.com/it/u=379184391,2181646310&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=666");
        list.add("https://img2.baidu.com/it/u=2356877666,2536862629&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=666");
        list.add("https://img2.baidu.com/it/u=901424556,3189868&fm=253&fmt=auto&app=138&f=JPEG?w=354&h=500");
        list.add("https://img1.baidu.com/it/u=2938510426,3699103813&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=707");
        list.add("https://img1.baidu.com/it/u=4097628743,2647677172&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=750");
        list.add("https://img1.baidu.com/it/u=313542014,1579170128&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=666");
        list.add("https://img1.baidu.com/it/u=3210637515,3285291112&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=706");
        list.add("https://img0.baidu.com/it/u=3355406409,1454534800&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500");
        list.add("https://img0.baidu.com/it/u=3151516875,3196207864&fm=253&fmt=auto&app=138&f=JPEG?w=416&h=427");
        list.add("https://img2.baidu.com/it/u=3588587171,918355020&fm=253&fmt=auto&app=138&f=JPEG?w=236&h=278");
        list.add("https://img2.baidu.com/it/u=569598740,2988283966&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=707");
        list.add("https://img0.baidu.com/it/u=3955892469,4118116479&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=766");
        return list;
    }

    /**
     * The entries mix http and https schemes and several hosts, and their query and path formats
     * differ. Whatever loads them must accept each form as given, because nothing in this method
     * normalises them.
     */
    public static List<String> getSketchImages() {
        List<String> list = new ArrayList<>();
        list.add("https://img2.baidu.com/it/u=1890752051,1294639379&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=930");
        list.add("http://img1.baidu.com/it/u=593147035,2576422388&fm=253&app=138&f=JPEG?w=800&h=1160");
        list.add("http://img1.baidu.com/it/u=589377623,3213626148&fm=253&app=138&f=JPEG?w=800&h=1088");
        list.add("http://img2.baidu.com/it/u=899795611,376496793&fm=253&app=138&f=JPEG?w=1280&h=800");
        list.add("https://b0.bdstatic.com/b9e290dde80c41f477c67c6ee5c64e2f.jpg@h_1280");
        list.add("https://p0.itc.cn/q_70/images03/20210919/6eacd79f082241cbbc6c25b8f6d4188d.jpeg");
        list.add("https://n.sinaimg.cn/sinakd10116/5/w989h1416/20220613/3fe8-33c99d5dbcfe81bee3f6a7e0479e638f.png");
        list.add("https://img2.baidu.com/it/u=2065037025,2436053683&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=654");
        list.add("https://img0.baidu.com/it/u=4123712520,1240868930&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=514");
        list.add("https://img2.baidu.com/it/u=184086721,726927098&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=969");
        list.add("https://img1.baidu.com/it/u=1273015091,2099908309&fm=253&fmt=auto&app=138&f=JPEG?w=353&h=499");
        list.add("https://img0.baidu.com/it/u=468581833,1611345829&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=715");
        list.add("https://img1.baidu.com/it/u=789692565,1535957916&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=400");
        list.add("https://img1.baidu.com/it/u=3330049481,508218708&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=941");
        list.add("https://img1.baidu.com/it/u=2513087761,518142569&fm=253&fmt=auto&app=138&f=JPG?w=400&h=618");
        list.add("https://img1.baidu.com/it/u=168391691,36473548&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=729");
        list.add("https://img1.baidu.com/it/u=1029518868,3570781085&fm=253&fmt=auto&app=138&f=PNG?w=500&h=655");
        list.add("https://img0.baidu.com/it/u=4234743003,297879012&fm=253&fmt=auto&app=120&f=JPEG?w=394&h=510");
        list.add("https://img2.baidu.com/it/u=980897328,2997803904&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=744");
        list.add("https://img0.baidu.com/it/u=2004532664,2632313832&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=762");
        list.add("https://img1.baidu.com/it/u=551222203,1441967506&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=699");
        list.add("https://img1.baidu.com/it/u=1772767826,1481244680&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=706");
        list.add("https://img2.baidu.com/it/u=1136268716,2390074473&fm=253&fmt=auto&app=138&f=JPEG?w=354&h=500");
        list.add("https://img2.baidu.com/it/u=2279400628,3821503849&fm=253&fmt=auto&app=138&f=JPEG?w=401&h=500");
        list.add("https://img1.baidu.com/it/u=89659183,255989626&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=440");

        return list;
    }
}
