// Stand-in for Bugly's upgrade strategy: the upgrade service is not reached, so it carries nothing.
package com.tencent.bugly.beta;

public class UpgradeInfo {
}
