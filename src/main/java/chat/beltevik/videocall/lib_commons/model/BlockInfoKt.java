package chat.beltevik.videocall.lib_commons.model;

/**
 * get block account info from user info
 */
public final class BlockInfoKt {

    public static final BlockInfo toBlockInfo(UserInfo userInfo) {
        BlockInfo blockInfo = new BlockInfo();
        blockInfo.mergeUserInfo(userInfo);
        return blockInfo;
    }
}
