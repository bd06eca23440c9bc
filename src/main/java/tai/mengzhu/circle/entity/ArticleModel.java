/*
 * Serializable holder for an entry's title, url and img strings, which can be reached directly
 * through public fields or through the getters and setters. getData builds a fixed list of ten
 * sample entries from string literals.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArticleModel implements Serializable {
    public String title;
    public String url;
    public String img;

    /**
     * Leaves title, url and img null until the setters or the fields are assigned.
     */
    public ArticleModel() {
    }

    /**
     * All three parameters are Strings, so passing them in the wrong order still compiles and only
     * shows up as wrong data.
     */
    public ArticleModel(String title, String url, String img) {
        this.title = title;
        this.url = url;
        this.img = img;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
    /**
     * Returns a new ArrayList on every call, so a caller can change the list it gets without
     * affecting later calls. The ten entries keep their listed order.
     */
    public static List<ArticleModel> getData(){
        List<ArticleModel> list = new ArrayList<>();
        // Each entry is built as title, then url, which in these entries is an .mp4 address, then
        // img, a thumbnail image address. All three are stored exactly as written, query strings
        // included.
        list.add(new ArticleModel("「绘画教程」新手教程动漫用铅笔画眼睛",
                "https://vd3.bdstatic.com/mda-nedg0ugcyqgs9qwj/cae_h264/1652614770742982798/mda-nedg0ugcyqgs9qwj.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1720437576-0-0-e398e08e56592acb9984459fadff6bbf&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1176043648&vid=7007132895580622018&klogid=1176043648&abtest=101830_2-102148_1-17451_1",
                "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1398295430%2C833525968%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=d0bf2e101d18de829a22ad7566b788c4"));
        list.add(new ArticleModel("湖边小风景绘画教程",
                "https://vd3.bdstatic.com/mda-pf741a0k3p24h5vz/cae_h264/1686460148793670409/mda-pf741a0k3p24h5vz.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1720437608-0-0-0254ede1338b100f26ba953a42dec372&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1208344130&vid=8577908633792101851&klogid=1208344130&abtest=101830_2-102148_1-17451_1",
                "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D852726293%2C3398660224%26fm%3D222%26app%3D106%26f%3DJPEG%3Fw%3D658%26h%3D370%26s%3DE9231F70970074EE869D59CA0300F0B4&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=8eff16fac737c0c48c3bf3e985ec6b3f"));
        list.add(new ArticleModel("八月十五中秋儿童画模板教程，幼儿园中秋节绘画，简单又好看！",
                "https://vd3.bdstatic.com/mda-midb83g67i48j937/cae_h264_nowatermark/1632014592866292183/mda-midb83g67i48j937.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1720437610-0-0-2c7a1094de4329dbe0a1067c7e0876e9&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1210273279&vid=11585003388693743305&klogid=1210273279&abtest=",
                "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D467086068%2C2660234421%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=5e84cc86a8c98ff70c2ed85e7f3616e0"));
        list.add(new ArticleModel("儿童节绘画作品一等奖教程，好看的儿童画主题画，很漂亮！",
                "https://vd3.bdstatic.com/mda-mehd00h0nkui0nge/cae_h264_nowatermark/1621469620180327548/mda-mehd00h0nkui0nge.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1720437611-0-0-3816254baa7cb2f3cc720799fddd34c4&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1211813885&vid=16935278737372035320&klogid=1211813885&abtest=",
                "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2Fa4c766f29038e07c80755c951edb0f02.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=0cb223c41037bfb43c12da92c9842f72"));
        list.add(new ArticleModel("初级立体绘画教程，教你画出数字2024，迎接元旦！",
                "https://vd3.bdstatic.com/mda-pmv6ib1jgs19t4ai/cae_h264/1703912298061505561/mda-pmv6ib1jgs19t4ai.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1720437613-0-0-bf6d810318fc20ab7a723295a1edf0ed&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1213515491&vid=2841151248307318101&klogid=1213515491&abtest=101830_2-102148_1-17451_1",
                "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D298148797%2C1814667941%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=a66f6f76438763abc3647db14f4e4672"));
        list.add(new ArticleModel("创作灵感 简单小树风景图,零基础学习 想画就画 手绘 画画",
                "https://vd3.bdstatic.com/mda-pmmbk59s9mx1awan/540p/h264_cae_acd/1703340644831326478/mda-pmmbk59s9mx1awan.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1720437615-0-0-0af77a8f43024784a185a72541096b42&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1215314506&vid=14201429536175582661&klogid=1215314506&abtest=",
                "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fvd3.bdstatic.com%2Fmda-pmmbk59s9mx1awan%2F1703232661%2Fmda-pmmbk59s9mx1awan.jpg%3Ffor%3Dbg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672&n=0&g=0n&q=80?sec=0&t=9fd6fb55540d1afbbf1c8383a67112ca"));
        list.add(new ArticleModel("「丙炯画」新手也可以学会的月光风景,治愈系绘画教程",
                "https://vd3.bdstatic.com/mda-mcu7wbtetu5pvnax/cae_h264_nowatermark/1617105718/mda-mcu7wbtetu5pvnax.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1720437617-0-0-6d24faded1d90eafe5bef33dbc906f66&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1217057414&vid=17220621312849473685&klogid=1217057414&abtest=",
                "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2Ff11533c5dab23c0f74465eaf38be0b84.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=35c7028dbb2aebc6787ed4aaf8503ea7"));
        list.add(new ArticleModel("61儿童节绘画模板教程，好看的六一儿童画，适合参赛哦！",
                "https://vd3.bdstatic.com/mda-mehdxi9i4mc0vx54/cae_h264_nowatermark/1621818402505631132/mda-mehdxi9i4mc0vx54.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1720437619-0-0-6201670be167dff4ffb4205a4697cee2&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1219505910&vid=13057835252848240898&klogid=1219505910&abtest=",
                "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2F179e6156b1b8764518535a69b5772cbc.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=e12869643b9f89070c6b5045d536b9ce"));
        list.add(new ArticleModel("一幅简单的绘画教程，这样画真好看",
                "https://vd3.bdstatic.com/mda-qe1ca5why983r0r4/cae_h264/1714639875300072581/mda-qe1ca5why983r0r4.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1720437621-0-0-10ac162919776339516d134b78a305ac&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1221137801&vid=14978141191727971215&klogid=1221137801&abtest=101830_2-102148_1-17451_1",
                "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D861052894%2C578338488%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=c80391806cd2c3e7217872008b8d68af"));
        list.add(new ArticleModel("爱眼护眼儿童画一等奖，小学生保护眼睛绘画教程，画起来！",
                "https://vd3.bdstatic.com/mda-mm23xxquzqvywy2i/cae_h264_nowatermark/1638755495631756190/mda-mm23xxquzqvywy2i.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1720437623-0-0-85181170f6350576b9428a991d4b76b7&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1223123265&vid=14866122978252346787&klogid=1223123265&abtest=101830_2-102148_1-17451_1",
                "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1333321950%2C721730217%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=5290ddc3fb51d364eb835c11a3197a7d"));

        return list;
    }
}
