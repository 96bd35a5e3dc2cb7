package com.mf.mainfunctions.modules.picturecompress.gallery;

import com.mf.mainfunctions.base.BaseModuleMVPActivity;

/**
 * A function screen; it shows its title.
 */
public class GalleryActivity extends BaseModuleMVPActivity {
}
