package com.netease.nimlib.push;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }
    }

    public static final class style {
        private style() {
        }
    }

    public static final class xml {
        private xml() {
        }
    }

    public static final class styleable {
        public static final int[] Capability = new int[]{2130969644, 2130969719};
        public static final int[] ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968624, 2130969272};
        public static final int[] CoordinatorLayout = new int[]{2130969271, 2130969782};
        public static final int[] CoordinatorLayout_Layout = new int[]{16842931, 2130969283, 2130969284, 2130969285, 2130969334, 2130969348, 2130969349};
        public static final int[] FontFamily = new int[]{2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153};
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969144, 2130969154, 2130969155, 2130969156, 2130969990};
        public static final int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] GradientColorItem = new int[]{16843173, 16844052};
        public static final int[] LoadingImageView = new int[]{2130968809, 2130969203, 2130969204};
        public static final int[] SignInButton = new int[]{2130968745, 2130968880, 2130969688};

        private styleable() {
        }
    }

    public static final class raw {
        private raw() {
        }
    }

    public static final class layout {
        private layout() {
        }
    }

    public static final class integer {
        private integer() {
        }
    }

    public static final class id {
        private id() {
        }
    }

    public static final class drawable {
        private drawable() {
        }
    }

    public static final class dimen {
        private dimen() {
        }
    }

    public static final class color {
        private color() {
        }
    }

    public static final class attr {
        private attr() {
        }
    }
}
