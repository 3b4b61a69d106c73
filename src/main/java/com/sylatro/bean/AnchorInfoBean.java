/*
 * Gson model for one anchor's full profile: counts, media lists, identity, location, VIP data and
 * a list of received gifts. It implements java.io.Serializable, as does the nested GiftsBean held
 * in its gifts list. A populated instance can therefore be written whole into a Bundle or Intent
 * extra, provided the elements of its other lists serialize too. Three more nested types,
 * AlbumBean, CoverBean and VideoBean, model id and path records, and VideoBean adds a thumbnail.
 */
package com.sylatro.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnchorInfoBean implements java.io.Serializable {

    /**
     * recommend and cntfollow are ints, so an absent key reads as 0 and cannot be told apart from
     * a zero that was sent.
     */
    @SerializedName("recommend")
    public int recommend;
    @SerializedName("cntfollow")
    public int cntfollow;
    /**
     * album, cover and video hold MyFile elements, not the nested AlbumBean, CoverBean or
     * VideoBean types. Each list is null when its key is absent.
     */
    @SerializedName("album")
    public List<MyFile> album;
    @SerializedName("cover")
    public List<MyFile> cover;
    @SerializedName("video")
    public List<MyFile> video;

    /**
     * uid is the identity field of the profile and uses the same "uid" key as BaseInfo and
     * CharmlistBean.ListBean.
     */
    @SerializedName("uid")
    public int uid;
    @SerializedName("openid")
    public String openid;
    @SerializedName("unionid")
    public String unionid;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("gender")
    public int gender;
    @SerializedName("age")
    public int age;
    @SerializedName("signature")
    public String signature;
    @SerializedName("userlevel")
    public int userlevel;
    @SerializedName("viplevel")
    public int viplevel;
    @SerializedName("cntdia")
    public int cntdia;
    @SerializedName("integral")
    public int integral;
    @SerializedName("cntfans")
    public int cntfans;
    @SerializedName("follow")
    public int follow;
    @SerializedName("headpic")
    public String headpic;
    @SerializedName("headvideo")
    public String headvideo;

    /**
     * language, city, country and province are null when absent, and their getters apply no
     * empty-string fallback.
     */
    @SerializedName("language")
    public String language;
    @SerializedName("city")
    public String city;
    @SerializedName("country")
    public String country;
    @SerializedName("province")
    public String province;

    @SerializedName("block")
    public int block;
    @SerializedName("phone")
    public String phone;
    /**
     * lastTime is a primitive long that defaults to 0 when absent. vipTime is a boxed Long that
     * stays null, so only for vipTime can a caller tell "not sent" from zero.
     */
    @SerializedName("last_time")
    public long lastTime;
    @SerializedName("vip_time")
    public Long vipTime;
    @SerializedName("status")
    public int status;
    @SerializedName("height")
    public int height;
    /**
     * Typed to the nested GiftsBean, each element carrying an id, a picture path and a count.
     */
    @SerializedName("gifts")
    public List<GiftsBean> gifts;

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public int getCntfollow() {
        return cntfollow;
    }

    public void setCntfollow(int cntfollow) {
        this.cntfollow = cntfollow;
    }

    public List<MyFile> getAlbum() {
        return album;
    }

    public void setAlbum(List<MyFile> album) {
        this.album = album;
    }

    public List<MyFile> getCover() {
        return cover;
    }

    public void setCover(List<MyFile> cover) {
        this.cover = cover;
    }

    public List<MyFile> getVideo() {
        return video;
    }

    public void setVideo(List<MyFile> video) {
        this.video = video;
    }

    public int getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public String getSignature() {
        return signature;
    }

    public int getUserlevel() {
        return userlevel;
    }

    public int getViplevel() {
        return viplevel;
    }

    public int getCntdia() {
        return cntdia;
    }

    public int getIntegral() {
        return integral;
    }

    public int getCntfans() {
        return cntfans;
    }

    public int getFollow() {
        return follow;
    }

    public String getHeadpic() {
        return headpic;
    }

    public String getHeadvideo() {
        return headvideo;
    }

    public int getBlock() {
        return block;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns the boxed value itself. Assigning the result to a long unboxes it and throws
     * NullPointerException when the key was absent.
     */
    public Long getVipTime() {
        return vipTime;
    }

    public int getStatus() {
        return status;
    }

    public List<GiftsBean> getGifts() {
        return gifts;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUserlevel(int userlevel) {
        this.userlevel = userlevel;
    }

    public void setViplevel(int viplevel) {
        this.viplevel = viplevel;
    }

    public void setCntdia(int cntdia) {
        this.cntdia = cntdia;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setCntfans(int cntfans) {
        this.cntfans = cntfans;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public void setHeadvideo(String headvideo) {
        this.headvideo = headvideo;
    }

    public void setBlock(int block) {
        this.block = block;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVipTime(Long vipTime) {
        this.vipTime = vipTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setGifts(List<GiftsBean> gifts) {
        this.gifts = gifts;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setHeight(int height){
        this.height = height;
    }

    public int getHeight(){
        return height;
    }

    /**
     * Serializable like its outer class, which lets the gifts list travel with a serialized
     * profile. id, pic and count map to the JSON keys of the same names.
     */
    public static class GiftsBean implements java.io.Serializable {
        @SerializedName("id")
        public int id;
        @SerializedName("pic")
        public String pic;
        @SerializedName("count")
        public int count;

        public int getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public int getCount() {
            return count;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    /**
     * An id and path pair. It does not implement Serializable, so it must not be placed in a field
     * of a profile that gets serialized, or writing that profile throws NotSerializableException.
     */
    public static class AlbumBean {
        @SerializedName("id")
        public int id;
        @SerializedName("path")
        public String path;

        public int getId() {
            return id;
        }

        public String getPath() {
            return path;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }


    /**
     * Same id and path mapping as AlbumBean, and likewise not Serializable.
     */
    public static class CoverBean {
        @SerializedName("id")
        public int id;
        @SerializedName("path")
        public String path;

        public int getId() {
            return id;
        }

        public String getPath() {
            return path;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    /**
     * Adds a "thumbnail" key to the id and path pair used by AlbumBean and CoverBean, and is not
     * Serializable either.
     */
    public static class VideoBean {
        @SerializedName("id")
        public int id;
        @SerializedName("path")
        public String path;
        @SerializedName("thumbnail")
        public String thumbnail;

        public int getId() {
            return id;
        }

        public String getPath() {
            return path;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }
    }
}
