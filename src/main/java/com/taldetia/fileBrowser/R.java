package com.taldetia.fileBrowser;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int a_blank=0x7f020000;
        public static final int a_page=0x7f020001;
        public static final int aac=0x7f020002;
        public static final int ai=0x7f020003;
        public static final int aiff=0x7f020004;
        public static final int avi=0x7f020005;
        public static final int blue_arrow_up=0x7f020006;
        public static final int bmp=0x7f020007;
        public static final int c=0x7f020008;
        public static final int check=0x7f020009;
        public static final int checkbox_empty=0x7f02000a;
        public static final int checkbox_enabled=0x7f02000b;
        public static final int close=0x7f02000c;
        public static final int cpp=0x7f02000d;
        public static final int css=0x7f02000e;
        public static final int dat=0x7f02000f;
        public static final int dmg=0x7f020010;
        public static final int doc=0x7f020011;
        public static final int dotx=0x7f020012;
        public static final int dwg=0x7f020013;
        public static final int dxf=0x7f020014;
        public static final int eps=0x7f020015;
        public static final int exe=0x7f020016;
        public static final int flv=0x7f020017;
        public static final int gif=0x7f020018;
        public static final int h=0x7f020019;
        public static final int hpp=0x7f02001a;
        public static final int html=0x7f02001b;
        public static final int ic_action_search=0x7f02001c;
        public static final int ic_launcher=0x7f02001d;
        public static final int ics=0x7f02001e;
        public static final int iso=0x7f02001f;
        public static final int java=0x7f020020;
        public static final int jpg=0x7f020021;
        public static final int key=0x7f020022;
        public static final int khexedit=0x7f020023;
        public static final int mid=0x7f020024;
        public static final int mp3=0x7f020025;
        public static final int mp4=0x7f020026;
        public static final int mpg=0x7f020027;
        public static final int my_projects_folder=0x7f020028;
        public static final int odf=0x7f020029;
        public static final int ods=0x7f02002a;
        public static final int odt=0x7f02002b;
        public static final int otp=0x7f02002c;
        public static final int ots=0x7f02002d;
        public static final int ott=0x7f02002e;
        public static final int pdf=0x7f02002f;
        public static final int php=0x7f020030;
        public static final int png=0x7f020031;
        public static final int ppt=0x7f020032;
        public static final int psd=0x7f020033;
        public static final int py=0x7f020034;
        public static final int qt=0x7f020035;
        public static final int rar=0x7f020036;
        public static final int rb=0x7f020037;
        public static final int rtf=0x7f020038;
        public static final int select_by_color=0x7f020039;
        public static final int sql=0x7f02003a;
        public static final int tga=0x7f02003b;
        public static final int tgz=0x7f02003c;
        public static final int tiff=0x7f02003d;
        public static final int txt=0x7f02003e;
        public static final int undo2=0x7f02003f;
        public static final int wav=0x7f020040;
        public static final int xls=0x7f020041;
        public static final int xlsx=0x7f020042;
        public static final int xml=0x7f020043;
        public static final int yml=0x7f020044;
        public static final int zip=0x7f020045;
    }
    public static final class id {
        public static final int ImageButton01=0x7f060025;
        public static final int LinearLayout01=0x7f06001a;
        public static final int TextView01=0x7f06001f;
        public static final int TextView1=0x7f06001e;
        public static final int button1=0x7f060023;
        public static final int button2=0x7f060024;
        public static final int com_dravevel_RelativeLayout1=0x7f06000b;
        public static final int com_dravevel_filebrowse_ImageButton01=0x7f06000a;
        public static final int com_dravevel_filebrowse_LinearLayout01=0x7f060001;
        public static final int com_dravevel_filebrowse_TextView01=0x7f060006;
        public static final int com_dravevel_filebrowse_TextView1=0x7f060005;
        public static final int com_dravevel_filebrowse_button1=0x7f060008;
        public static final int com_dravevel_filebrowse_button2=0x7f060009;
        public static final int com_dravevel_filebrowse_com_dravevel_RelativeLayout1=0x7f060012;
        public static final int com_dravevel_filebrowse_com_dravevel_imageView1=0x7f060014;
        public static final int com_dravevel_filebrowse_com_dravevel_imageView2=0x7f060016;
        public static final int com_dravevel_filebrowse_com_dravevel_textView1=0x7f060015;
        public static final int com_dravevel_filebrowse_editText1=0x7f060004;
        public static final int com_dravevel_filebrowse_imageButton1=0x7f060003;
        public static final int com_dravevel_filebrowse_imageView1=0x7f060007;
        public static final int com_dravevel_filebrowse_item_body=0x7f060013;
        public static final int com_dravevel_filebrowse_relativeLayout01=0x7f060000;
        public static final int com_dravevel_filebrowse_search_body=0x7f060002;
        public static final int com_dravevel_filebrowse_textView1=0x7f060017;
        public static final int com_dravevel_filebrowse_textView2=0x7f060018;
        public static final int com_dravevel_imageView1=0x7f06000d;
        public static final int com_dravevel_imageView2=0x7f06000e;
        public static final int com_dravevel_textView1=0x7f06000f;
        public static final int editText1=0x7f06001d;
        public static final int grid_list=0x7f060022;
        public static final int imageButton1=0x7f06001c;
        public static final int imageView1=0x7f060020;
        public static final int item_body=0x7f06000c;
        public static final int linear_list=0x7f060021;
        public static final int relativeLayout01=0x7f060019;
        public static final int search_body=0x7f06001b;
        public static final int textView1=0x7f060010;
        public static final int textView2=0x7f060011;
    }
    public static final class layout {
        public static final int com_dravevel_filebrowse_main=0x7f030000;
        public static final int com_dravevel_java_grid_view=0x7f030001;
        public static final int com_dravevel_java_list_view=0x7f030002;
        public static final int main_grid=0x7f030003;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
    }
    public static final class style {
        public static final int AppTheme=0x7f050000;
    }
}
