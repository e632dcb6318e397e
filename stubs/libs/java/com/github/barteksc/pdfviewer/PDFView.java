package com.github.barteksc.pdfviewer; public class PDFView extends android.widget.RelativeLayout { public PDFView(android.content.Context c){super(c);} }
