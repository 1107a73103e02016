// Stand-in for XPopup (com.lxj.xpopup, li-xiaojun/XPopup): where an attached popup opens.
package com.lxj.xpopup.enums;

public enum PopupPosition { Left, Right, Top, Bottom }
