/*
 * Models the reward block of a home-page response as Gson-bound classes: RewardData holds a
 * header, a banner list, grouped activity cards, integer weights and web cards, each read from a
 * snake_case JSON key. Parsing writes the fields directly, and the only logic lives in small
 * accessors that turn server strings into int codes, two of them cached after first use. The
 * static helpers prepareHead and prepareGroup patch parsed objects in place, filling blank titles
 * from string resources, and prepareGroup drops any group whose status string is neither ing nor
 * pre. Head, CardGroup, ActivityItem and RewardCard each report a fixed view type and return
 * themselves as their item. Two JSON sample strings show the payload shape the classes are mapped
 * to.
 */
package com.peltelin.driver.home.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.business.api.ContextApi;
import com.didi.sdk.tools.utils.TextUtil;
import com.google.gson.annotations.SerializedName;
import com.peltelin.driver.R;
import com.peltelin.driver.home.component.mainview.ItemData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Binds the HomeResponse base to RewardData, so the payload of this response is typed as the
 * nested RewardData class. Beyond that binding, the class adds only a request constant, two JSON
 * sample strings and the asReward override; all parsing structure sits in the nested classes.
 */
public class HomeRewardInfo extends HomeResponse<HomeRewardInfo.RewardData> {
    /**
     * A public static final int is a compile-time constant, so any class that references
     * REQUEST_CODE has the value 22246 copied into its own bytecode. If this number is changed,
     * those referencing classes must be recompiled or they keep the old value.
     */
    public static final int REQUEST_CODE = 22246;
    /**
     * Sample response with the envelope errno 0, errmsg empty and data, built as one concatenated
     * literal with escaped quotes and newlines. Its data holds a head, sort_weight values 10, 9, 2
     * and 0, a banner_card array of three image/link/linkType entries, and two card_groups: an ing
     * group with six items and a pre group with three. The sixth item of the first group has no
     * progress_data or now_reward, and the third item of the second group has no progress_data, so
     * those fields parse to null. No item carries activity_id, display_id or order_type, and every
     * card_type is an empty string.
     */
    static String MOCK_JSON_1 = "{\n" +
            "    \"errno\": 0,\n" +
            "    \"errmsg\": \"\",\n" +
            "    \"data\": {\n" +
            "        \"head\": {\n" +
            "            \"jump_url\": \"https://xxx/abc?some_key=some_value...\",\n" +
            "            \"jump_text\": \"\u5168\u90e8\",\n" +
            "            \"title\": \"\u5956\u52b1\u6d3b\u52a8(\u6d4b\u8bd5)\"\n" +
            "        },\n" +
            "        \"sort_weight\": {\n" +
            "                            \"head\": 10,\n" +
            "                            \"card_groups\": 9,\n" +
            "                            \"banner_card\": 2,\n" +
            "                            \"broadcast\": 0\n" +
            "        },\n" +
            "        \"banner_card\": [\n" +
            "                                {\n" +
            "                                       \"image\": \"https://static.gift-cdn.example/static/kfpub/2961/\u53f8\u673a\u7aef\u9996\u987510\u5143.png\",\n" +
            "                                       \"link\": \"https://www.mobility-company.example\",\n" +
            "                                       \"linkType\": \"h5\"\n" +
            "                                },\n" +
            "                                {\n" +
            "                                       \"image\": \"https://static.gift-cdn.example/static/kfpub/2961/\u65e0\u6309\u94ae\u53f8\u673a\u7aef\u9996\u9875.png\",\n" +
            "                                       \"link\": \"https://www.baidu.com\",\n" +
            "                                       \"linkType\": \"applets\"\n" +
            "                                },\n" +
            "                                {\n" +
            "                                       \"image\": \"https://static.gift-cdn.example/static/kfpub/2961/\u5929\u5929\u9886\u73b0\u91d1\u53f8\u673a\u7aef\u9996\u9875.png\",\n" +
            "                                       \"link\": \"https://www.baidu.com\",\n" +
            "                                       \"linkType\": \"h5\"\n" +
            "                                }\n" +
            "                            ],\n" +
            "        \"card_groups\": [\n" +
            "            {\n" +
            "                \"status_text\": \"\u8fdb\u884c\u4e2d...\uff08\u6d4b\u8bd5\uff09\",\n" +
            "                \"status_value\": \"ing\",\n" +
            "                \"list\": [\n" +
            "                    {\n" +
            "                        \"title\": \"\u6d3b\u52a8\u6807\u9898111\",\n" +
            "                        \"icon_url\": \"http://b-ssl.duitang.com/uploads/item/201707/24/20170724111940_ckKW2.thumb.700_0.jpeg\",\n" +
            "                        \"desc_text\": \"\u5b8c\u621011\u5355\uff0c\u6d3b\u52a8\u5956\u52b111\u5143\",\n" +
            "                        \"card_type\": \"\",\n" +
            "                        \"status_info\": {\n" +
            "                            \"text\": \"\u8fdb\u884c\u4e2d\",\n" +
            "                            \"value\": \"ing\"\n" +
            "                        },\n" +
            "                        \"progress_data\": {\n" +
            "                            \"tpl\": \"sign_in\",\n" +
            "                            \"dates\": [\n" +
            "                                {\n" +
            "                                    \"text\": \"12.02\",\n" +
            "                                    \"status\": 0\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.03\",\n" +
            "                                    \"status\": 1\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.03\",\n" +
            "                                    \"status\": 1\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.03\",\n" +
            "                                    \"status\": 0\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.03\",\n" +
            "                                    \"status\": 1\n" +
            "                                }\n" +
            "                            ],\n" +
            "                            \"texts\": [\n" +
            "                               \"\u5b8c\u6210\u8fdb\u5ea65/5\u5355\"\n" +
            "                            ]\n" +
            "                        },\n" +
            "                        \"join_condition\": {\n" +
            "                            \"status\": 0,\n" +
            "                            \"text\": \"\u6682\u4e0d\u7b26\u5408\u53c2\u4e0e\u6761\u4ef6\"\n" +
            "                        },\n" +
            "                        \"now_reward\": {\n" +
            "                            \"icon_url\": \"\",\n" +
            "                            \"desc\": \"\u5df2\u7d2f\u79ef\",\n" +
            "                            \"type\": \"cash\",\n" +
            "                            \"unit_text\": \"\u5143\",\n" +
            "                            \"amount\": \"60.2\"\n" +
            "                        },\n" +
            "                        \"time_info\": {\n" +
            "                            \"full_time_text\": \"\u6d3b\u52a8\u65f6\u95f4 2019.01.02 - 2019.02.03...\",\n" +
            "                            \"short_time_text\": \"15:00:00\u7ed3\u675f\"\n" +
            "                        },\n" +
            "                        \"biz_external\": {\n" +
            "                            \"jump_url\": \"www.xx.com?activity_id=253&some_key=some_value\",\n" +
            "                            \"finish_pic_url\": \"http://img.sccnn.com/bimg/338/25635.jpg\"\n" +
            "                        }\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"title\": \"\u6d3b\u52a8\u6807\u9898222\",\n" +
            "                        \"icon_url\": \"http://b-ssl.duitang.com/uploads/item/201707/24/20170724111940_ckKW2.thumb.700_0.jpeg\",\n" +
            "                        \"desc_text\": \"\u5b8c\u621022\u5355\uff0c\u6d3b\u52a8\u5956\u52b122\u5143\",\n" +
            "                        \"card_type\": \"\",\n" +
            "                        \"status_info\": {\n" +
            "                            \"text\": \"\u5373\u5c06\u5f00\u59cb\",\n" +
            "                            \"value\": \"pre\"\n" +
            "                        },\n" +
            "                        \"progress_data\": {\n" +
            "                            \"tpl\": \"texts\",\n" +
            "                            \"dates\": [\n" +
            "                                {\n" +
            "                                    \"text\": \"12.02\",\n" +
            "                                    \"status\": 0\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.03\",\n" +
            "                                    \"status\": 1\n" +
            "                                }\n" +
            "                            ],\n" +
            "                            \"texts\": [\n" +
            "                               \"\u5b8c\u6210\u8fdb\u5ea65/5\u5355\"\n" +
            "                            ]\n" +
            "                        },\n" +
            "                        \"join_condition\": {\n" +
            "                            \"status\": 1,\n" +
            "                            \"text\": \"\u53ef\u4ee5\u53c2\u52a0\"\n" +
            "                        },\n" +
            "                        \"now_reward\": {\n" +
            "                            \"icon_url\": \"\",\n" +
            "                            \"desc\": \"\u5df2\u7d2f\u79ef\",\n" +
            "                            \"type\": \"point\",\n" +
            "                            \"unit_text\": \"\u79ef\u5206\",\n" +
            "                            \"amount\": \"60.2\"\n" +
            "                        },\n" +
            "                        \"time_info\": {\n" +
            "                            \"full_time_text\": \"\u6d3b\u52a8\u65f6\u95f4 2019.01.02 - 2019.02.03...\",\n" +
            "                            \"short_time_text\": \"15:00:00\u7ed3\u675f\"\n" +
            "                        },\n" +
            "                        \"biz_external\": {\n" +
            "                            \"jump_url\": \"www.xx.com?activity_id=253&some_key=some_value\",\n" +
            "                            \"finish_pic_url\": \"\"\n" +
            "                        }\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"title\": \"\u6d3b\u52a8\u6807\u9898333\",\n" +
            "                        \"icon_url\": \"http://b-ssl.duitang.com/uploads/item/201707/24/20170724111940_ckKW2.thumb.700_0.jpeg\",\n" +
            "                        \"desc_text\": \"\u5b8c\u621033\u5355\uff0c\u6d3b\u52a8\u5956\u52b133\u5143\",\n" +
            "                        \"card_type\": \"\",\n" +
            "                        \"status_info\": {\n" +
            "                            \"text\": \"\u5df2\u7ed3\u675f\",\n" +
            "                            \"value\": \"end\"\n" +
            "                        },\n" +
            "                        \"progress_data\": {\n" +
            "                            \"tpl\": \"sign_in\",\n" +
            "                            \"dates\": [\n" +
            "                                {\n" +
            "                                    \"text\": \"12.02\",\n" +
            "                                    \"status\": 0\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.03\",\n" +
            "                                    \"status\": 1\n" +
            "                                }\n" +
            "                            ],\n" +
            "                            \"texts\": [\n" +
            "                               \"\u5b8c\u6210\u8fdb\u5ea65/5\u5355\"\n" +
            "                            ]\n" +
            "                        },\n" +
            "                        \"join_condition\": {\n" +
            "                            \"status\": 0,\n" +
            "                            \"text\": \"\u6682\u4e0d\u7b26\u5408\u53c2\u4e0e\u6761\u4ef6\"\n" +
            "                        },\n" +
            "                        \"now_reward\": {\n" +
            "                            \"icon_url\": \"http://b-ssl.duitang.com/uploads/item/201707/24/20170724111940_ckKW2.thumb.700_0.jpeg\",\n" +
            "                            \"desc\": \"\u5df2\u8fbe\u6210\u76ee\u6807\",\n" +
            "                            \"type\": \"cash\",\n" +
            "                            \"unit_text\": \"\u5143\",\n" +
            "                            \"amount\": \"60.2\"\n" +
            "                        },\n" +
            "                        \"time_info\": {\n" +
            "                            \"full_time_text\": \"\u6d3b\u52a8\u65f6\u95f4 2019.01.02 - 2019.02.03...\",\n" +
            "                            \"short_time_text\": \"15:00:00\u7ed3\u675f\"\n" +
            "                        },\n" +
            "                        \"biz_external\": {\n" +
            "                            \"jump_url\": \"www.xx.com?activity_id=253&some_key=some_value\",\n" +
            "                            \"finish_pic_url\": \"\"\n" +
            "                        }\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"title\": \"\u6d3b\u52a8\u6807\u9898444\",\n" +
            "                        \"icon_url\": \"http://b-ssl.duitang.com/uploads/item/201707/24/20170724111940_ckKW2.thumb.700_0.jpeg\",\n" +
            "                        \"desc_text\": \"\u5b8c\u62104\u5355\uff0c\u6d3b\u52a8\u5956\u52b14\u5143\uff0c\u5b8c\u621044\u5355\uff0c\u6d3b\u52a8\u5956\u52b144\u5143\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\",\n" +
            "                        \"card_type\": \"\",\n" +
            "                        \"status_info\": {\n" +
            "                            \"text\": \"\u8fdb\u884c\u4e2d\",\n" +
            "                            \"value\": \"ing\"\n" +
            "                        },\n" +
            "                        \"progress_data\": {\n" +
            "                            \"tpl\": \"sign_in\",\n" +
            "                            \"dates\": [\n" +
            "                                {\n" +
            "                                    \"text\": \"12.02\",\n" +
            "                                    \"status\": 0\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.03\",\n" +
            "                                    \"status\": 1\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.04\",\n" +
            "                                    \"status\": 1\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.05\",\n" +
            "                                    \"status\": 0\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.06\",\n" +
            "                                    \"status\": 1\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.07\",\n" +
            "                                    \"status\": 0\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.08\",\n" +
            "                                    \"status\": 1\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.09\",\n" +
            "                                    \"status\": 0\n" +
            "                                }\n" +
            "                            ],\n" +
            "                            \"texts\": [\n" +
            "                               \"\u5b8c\u6210\u8fdb\u5ea65/5\u5355\"\n" +
            "                            ]\n" +
            "                        },\n" +
            "                        \"join_condition\": {\n" +
            "                            \"status\": 1,\n" +
            "                            \"text\": \"\u53ef\u4ee5\u53c2\u52a0\"\n" +
            "                        },\n" +
            "                        \"now_reward\": {\n" +
            "                            \"icon_url\": \"\",\n" +
            "                            \"desc\": \"\u5df2\u7d2f\u79ef\",\n" +
            "                            \"type\": \"cash\",\n" +
            "                            \"unit_text\": \"\u5143\",\n" +
            "                            \"amount\": \"60.2\"\n" +
            "                        },\n" +
            "                        \"time_info\": {\n" +
            "                            \"full_time_text\": \"\u6d3b\u52a8\u65f6\u95f4 2019.01.02 - 2019.02.03...\",\n" +
            "                            \"short_time_text\": \"15:00:00\u7ed3\u675f\"\n" +
            "                        },\n" +
            "                        \"biz_external\": {\n" +
            "                            \"jump_url\": \"www.xx.com?activity_id=253&some_key=some_value\",\n" +
            "                            \"finish_pic_url\": \"http://img.sccnn.com/bimg/338/25635.jpg\"\n" +
            "                        }\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"title\": \"\u6d3b\u52a8\u6807\u9898555\",\n" +
            "                        \"icon_url\": \"http://b-ssl.duitang.com/uploads/item/201707/24/20170724111940_ckKW2.thumb.700_0.jpeg\",\n" +
            "                        \"desc_text\": \"\u5b8c\u62105\u5355\uff0c\u6d3b\u52a8\u5956\u52b155\u5143\",\n" +
            "                        \"card_type\": \"\",\n" +
            "                        \"status_info\": {\n" +
            "                            \"text\": \"\u5df2\u7ed3\u675f\",\n" +
            "                            \"value\": \"end\"\n" +
            "                        },\n" +
            "                        \"progress_data\": {\n" +
            "                            \"tpl\": \"sign_in\",\n" +
            "                            \"dates\": [\n" +
            "                                {\n" +
            "                                    \"text\": \"12.02\",\n" +
            "                                    \"status\": 0\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.03\",\n" +
            "                                    \"status\": 1\n" +
            "                                }\n" +
            "                            ],\n" +
            "                            \"texts\": [\n" +
            "                               \"\u5b8c\u6210\u8fdb\u5ea65/5\u5355\"\n" +
            "                            ]\n" +
            "                        },\n" +
            "                        \"join_condition\": {\n" +
            "                            \"status\": 0,\n" +
            "                            \"text\": \"\u6682\u4e0d\u7b26\u5408\u53c2\u4e0e\u6761\u4ef6\"\n" +
            "                        },\n" +
            "                        \"now_reward\": {\n" +
            "                            \"icon_url\": \"\",\n" +
            "                            \"desc\": \"\u5df2\u7d2f\u79ef\",\n" +
            "                            \"type\": \"cash\",\n" +
            "                            \"unit_text\": \"\u5143\",\n" +
            "                            \"amount\": \"60.2\"\n" +
            "                        },\n" +
            "                        \"time_info\": {\n" +
            "                            \"full_time_text\": \"\u6d3b\u52a8\u65f6\u95f4 2019.01.02 - 2019.02.03...\",\n" +
            "                            \"short_time_text\": \"15:00:00\u7ed3\u675f\"\n" +
            "                        },\n" +
            "                        \"biz_external\": {\n" +
            "                            \"jump_url\": \"www.xx.com?activity_id=253&some_key=some_value\",\n" +
            "                            \"finish_pic_url\": \"\"\n" +
            "                        }\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"title\": \"\u6d3b\u52a8\u6807\u9898666\",\n" +
            "                        \"icon_url\": \"http://b-ssl.duitang.com/uploads/item/201707/24/20170724111940_ckKW2.thumb.700_0.jpeg\",\n" +
            "                        \"desc_text\": \"\u5b8c\u62106\u5355\uff0c\u6d3b\u52a8\u5956\u52b1666wesdjfirutyhiyu\u975e\u4f60\u4e0d\u5c31\u662f\u6b7b\u6d3b\",\n" +
            "                        \"card_type\": \"\",\n" +
            "                        \"status_info\": {\n" +
            "                            \"text\": \"\u5373\u5c06\u5f00\u59cb\",\n" +
            "                            \"value\": \"pre\"\n" +
            "                        },\n" +
            "                        \"join_condition\": {\n" +
            "                            \"status\": 0,\n" +
            "                            \"text\": \"\u6682\u4e0d\u7b26\u5408\u53c2\u4e0e\u6761\u4ef6\"\n" +
            "                        },\n" +
            "                        \"time_info\": {\n" +
            "                            \"full_time_text\": \"\u6d3b\u52a8\u65f6\u95f4 2019.01.02 - 2019.02.03...\",\n" +
            "                            \"short_time_text\": \"15:00:00\u7ed3\u675f\"\n" +
            "                        },\n" +
            "                        \"biz_external\": {\n" +
            "                            \"jump_url\": \"www.xx.com?activity_id=253&some_key=some_value\",\n" +
            "                            \"finish_pic_url\": \"\"\n" +
            "                        }\n" +
            "                    }\n" +
            "                ]\n" +
            "            },\n" +
            "            {\n" +
            "                \"status_text\": \"\u5f85\u5f00\u59cb\",\n" +
            "                \"status_value\": \"pre\",\n" +
            "                \"list\": [\n" +
            "                    {\n" +
            "                        \"title\": \"\u6d3b\u52a8\u6807\u9898777\",\n" +
            "                        \"icon_url\": \"http://b-ssl.duitang.com/uploads/item/201707/24/20170724111940_ckKW2.thumb.700_0.jpeg\",\n" +
            "                        \"desc_text\": \"\u5b8c\u62107\u5355\uff0c\u6d3b\u52a8\u5956\u52b177\u5143\",\n" +
            "                        \"card_type\": \"\",\n" +
            "                        \"status_info\": {\n" +
            "                            \"text\": \"\u5373\u5c06\u5f00\u59cb\",\n" +
            "                            \"value\": \"pre\"\n" +
            "                        },\n" +
            "                        \"progress_data\": {\n" +
            "                            \"tpl\": \"sign_in\",\n" +
            "                            \"dates\": [\n" +
            "                                {\n" +
            "                                    \"text\": \"12.02\",\n" +
            "                                    \"status\": 0\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.03\",\n" +
            "                                    \"status\": 1\n" +
            "                                }\n" +
            "                            ],\n" +
            "                            \"texts\": [\n" +
            "                               \"\u5b8c\u6210\u8fdb\u5ea65/5\u5355\"\n" +
            "                            ]\n" +
            "                        },\n" +
            "                        \"join_condition\": {\n" +
            "                            \"status\": 0,\n" +
            "                            \"text\": \"\u6682\u4e0d\u7b26\u5408\u53c2\u4e0e\u6761\u4ef6\"\n" +
            "                        },\n" +
            "                        \"now_reward\": {\n" +
            "                            \"icon_url\": \"\",\n" +
            "                            \"desc\": \"\u5df2\u7d2f\u79ef\",\n" +
            "                            \"type\": \"cash\",\n" +
            "                            \"unit_text\": \"\u5143\",\n" +
            "                            \"amount\": \"60.2\"\n" +
            "                        },\n" +
            "                        \"time_info\": {\n" +
            "                            \"full_time_text\": \"\u6d3b\u52a8\u65f6\u95f4 2019.01.02 - 2019.02.03...\",\n" +
            "                            \"short_time_text\": \"15:00:00\u7ed3\u675f\"\n" +
            "                        },\n" +
            "                        \"biz_external\": {\n" +
            "                            \"jump_url\": \"www.xx.com?activity_id=253&some_key=some_value\",\n" +
            "                            \"finish_pic_url\": \"http://img.sccnn.com/bimg/338/25635.jpg\"\n" +
            "                        }\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"title\": \"\u6d3b\u52a8\u6807\u9898888\",\n" +
            "                        \"icon_url\": \"http://b-ssl.duitang.com/uploads/item/201707/24/20170724111940_ckKW2.thumb.700_0.jpeg\",\n" +
            "                        \"desc_text\": \"\u5b8c\u62108\u5355\uff0c\u6d3b\u52a8\u5956\u52b188\u5143\",\n" +
            "                        \"card_type\": \"\",\n" +
            "                        \"status_info\": {\n" +
            "                            \"text\": \"\u5373\u5c06\u5f00\u59cb\",\n" +
            "                            \"value\": \"pre\"\n" +
            "                        },\n" +
            "                        \"progress_data\": {\n" +
            "                            \"tpl\": \"sign_in\",\n" +
            "                            \"dates\": [\n" +
            "                                {\n" +
            "                                    \"text\": \"12.02\",\n" +
            "                                    \"status\": 0\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.02\",\n" +
            "                                    \"status\": 1\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.02\",\n" +
            "                                    \"status\": 0\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.02\",\n" +
            "                                    \"status\": 1\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.02\",\n" +
            "                                    \"status\": 0\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.02\",\n" +
            "                                    \"status\": 0\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.03\",\n" +
            "                                    \"status\": 1\n" +
            "                                }\n" +
            "                            ],\n" +
            "                            \"texts\": [\n" +
            "                               \"\u5b8c\u6210\u8fdb\u5ea65/5\u5355\"\n" +
            "                            ]\n" +
            "                        },\n" +
            "                        \"join_condition\": {\n" +
            "                            \"status\": 0,\n" +
            "                            \"text\": \"\u6682\u4e0d\u7b26\u5408\u53c2\u4e0e\u6761\u4ef6\"\n" +
            "                        },\n" +
            "                        \"now_reward\": {\n" +
            "                            \"icon_url\": \"\",\n" +
            "                            \"desc\": \"\u5df2\u7d2f\u79ef\",\n" +
            "                            \"type\": \"cash\",\n" +
            "                            \"unit_text\": \"\u5143\",\n" +
            "                            \"amount\": \"60.2\"\n" +
            "                        },\n" +
            "                        \"time_info\": {\n" +
            "                            \"full_time_text\": \"\u6d3b\u52a8\u65f6\u95f4 2019.01.02 - 2019.02.03...\",\n" +
            "                            \"short_time_text\": \"15:00:00\u7ed3\u675f\"\n" +
            "                        },\n" +
            "                        \"biz_external\": {\n" +
            "                            \"jump_url\": \"www.xx.com?activity_id=253&some_key=some_value\",\n" +
            "                            \"finish_pic_url\": \"\"\n" +
            "                        }\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"title\": \"\u6d3b\u52a8\u6807\u9898999\",\n" +
            "                        \"icon_url\": \"http://b-ssl.duitang.com/uploads/item/201707/24/20170724111940_ckKW2.thumb.700_0.jpeg\",\n" +
            "                        \"desc_text\": \"\u5b8c\u62109\u5355\uff0c\u6d3b\u52a8\u5956\u52b199\u5143\",\n" +
            "                        \"card_type\": \"\",\n" +
            "                        \"status_info\": {\n" +
            "                            \"text\": \"\u5373\u5c06\u5f00\u59cb\",\n" +
            "                            \"value\": \"pre\"\n" +
            "                        },\n" +
            "                        \"join_condition\": {\n" +
            "                            \"status\": 0,\n" +
            "                            \"text\": \"\u6682\u4e0d\u7b26\u5408\u53c2\u4e0e\u6761\u4ef6\"\n" +
            "                        },\n" +
            "                        \"now_reward\": {\n" +
            "                            \"icon_url\": \"\",\n" +
            "                            \"desc\": \"\u5df2\u7d2f\u79ef\",\n" +
            "                            \"type\": \"cash\",\n" +
            "                            \"unit_text\": \"\u5143\",\n" +
            "                            \"amount\": \"60.2\"\n" +
            "                        },\n" +
            "                        \"time_info\": {\n" +
            "                            \"full_time_text\": \"\u6d3b\u52a8\u65f6\u95f4 2019.01.02 - 2019.02.03...\",\n" +
            "                            \"short_time_text\": \"15:00:00\u7ed3\u675f\"\n" +
            "                        },\n" +
            "                        \"biz_external\": {\n" +
            "                            \"jump_url\": \"www.xx.com?activity_id=253&some_key=some_value\",\n" +
            "                            \"finish_pic_url\": \"\"\n" +
            "                        }\n" +
            "                    }\n" +
            "                ]\n" +
            "            }\n" +
            "        ]\n" +
            "    }\n" +
            "}";


    /**
     * Returns this same instance rather than a copy, so code holding only a HomeResponse reference
     * reaches the reward type without a cast. Any change made through the returned reference is a
     * change to this object.
     */
    @Override
    public HomeRewardInfo asReward() {
        return this;
    }

    /**
     * Second sample with the same head and the same two card_groups as MOCK_JSON_1, but with no
     * sort_weight key, so parsing it leaves RewardData.sortWeight null. Its banner_card is a
     * single object holding jump_url and image_url, not an array of image/link/linkType entries.
     * Neither sample has a web_card key, so rewardCards stays null for both.
     */
    static String MOCK_JSON_2 = "{\n" +
            "    \"errno\": 0,\n" +
            "    \"errmsg\": \"\",\n" +
            "    \"data\": {\n" +
            "        \"head\": {\n" +
            "            \"jump_url\": \"https://xxx/abc?some_key=some_value...\",\n" +
            "            \"jump_text\": \"\u5168\u90e8\",\n" +
            "            \"title\": \"\u5956\u52b1\u6d3b\u52a8(\u6d4b\u8bd5)\"\n" +
            "        },\n" +
            "        \"banner_card\": {\n" +
            "            \"jump_url\": \"https://xxx/abc?some_key=some_value...\",\n" +
            "            \"image_url\": \"http://hbimg.b0.upaiyun.com/55d8ca2ab31baf0ebc59a72d22d05b39f37e0d5ab2bd-UnHHwh_fw658\"\n" +
            "        },\n" +
            "        \"card_groups\": [\n" +
            "            {\n" +
            "                \"status_text\": \"\u8fdb\u884c\u4e2d...\uff08\u6d4b\u8bd5\uff09\",\n" +
            "                \"status_value\": \"ing\",\n" +
            "                \"list\": [\n" +
            "                    {\n" +
            "                        \"title\": \"\u6d3b\u52a8\u6807\u9898111\",\n" +
            "                        \"icon_url\": \"http://b-ssl.duitang.com/uploads/item/201707/24/20170724111940_ckKW2.thumb.700_0.jpeg\",\n" +
            "                        \"desc_text\": \"\u5b8c\u621011\u5355\uff0c\u6d3b\u52a8\u5956\u52b111\u5143\",\n" +
            "                        \"card_type\": \"\",\n" +
            "                        \"status_info\": {\n" +
            "                            \"text\": \"\u8fdb\u884c\u4e2d\",\n" +
            "                            \"value\": \"ing\"\n" +
            "                        },\n" +
            "                        \"progress_data\": {\n" +
            "                            \"tpl\": \"sign_in\",\n" +
            "                            \"dates\": [\n" +
            "                                {\n" +
            "                                    \"text\": \"12.02\",\n" +
            "                                    \"status\": 0\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.03\",\n" +
            "                                    \"status\": 1\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.03\",\n" +
            "                                    \"status\": 1\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.03\",\n" +
            "                                    \"status\": 0\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.03\",\n" +
            "                                    \"status\": 1\n" +
            "                                }\n" +
            "                            ],\n" +
            "                            \"texts\": [\n" +
            "                               \"\u5b8c\u6210\u8fdb\u5ea65/5\u5355\"\n" +
            "                            ]\n" +
            "                        },\n" +
            "                        \"join_condition\": {\n" +
            "                            \"status\": 0,\n" +
            "                            \"text\": \"\u6682\u4e0d\u7b26\u5408\u53c2\u4e0e\u6761\u4ef6\"\n" +
            "                        },\n" +
            "                        \"now_reward\": {\n" +
            "                            \"icon_url\": \"\",\n" +
            "                            \"desc\": \"\u5df2\u7d2f\u79ef\",\n" +
            "                            \"type\": \"cash\",\n" +
            "                            \"unit_text\": \"\u5143\",\n" +
            "                            \"amount\": \"60.2\"\n" +
            "                        },\n" +
            "                        \"time_info\": {\n" +
            "                            \"full_time_text\": \"\u6d3b\u52a8\u65f6\u95f4 2019.01.02 - 2019.02.03...\",\n" +
            "                            \"short_time_text\": \"15:00:00\u7ed3\u675f\"\n" +
            "                        },\n" +
            "                        \"biz_external\": {\n" +
            "                            \"jump_url\": \"www.xx.com?activity_id=253&some_key=some_value\",\n" +
            "                            \"finish_pic_url\": \"http://img.sccnn.com/bimg/338/25635.jpg\"\n" +
            "                        }\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"title\": \"\u6d3b\u52a8\u6807\u9898222\",\n" +
            "                        \"icon_url\": \"http://b-ssl.duitang.com/uploads/item/201707/24/20170724111940_ckKW2.thumb.700_0.jpeg\",\n" +
            "                        \"desc_text\": \"\u5b8c\u621022\u5355\uff0c\u6d3b\u52a8\u5956\u52b122\u5143\",\n" +
            "                        \"card_type\": \"\",\n" +
            "                        \"status_info\": {\n" +
            "                            \"text\": \"\u5373\u5c06\u5f00\u59cb\",\n" +
            "                            \"value\": \"pre\"\n" +
            "                        },\n" +
            "                        \"progress_data\": {\n" +
            "                            \"tpl\": \"texts\",\n" +
            "                            \"dates\": [\n" +
            "                                {\n" +
            "                                    \"text\": \"12.02\",\n" +
            "                                    \"status\": 0\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.03\",\n" +
            "                                    \"status\": 1\n" +
            "                                }\n" +
            "                            ],\n" +
            "                            \"texts\": [\n" +
            "                               \"\u5b8c\u6210\u8fdb\u5ea65/5\u5355\"\n" +
            "                            ]\n" +
            "                        },\n" +
            "                        \"join_condition\": {\n" +
            "                            \"status\": 1,\n" +
            "                            \"text\": \"\u53ef\u4ee5\u53c2\u52a0\"\n" +
            "                        },\n" +
            "                        \"now_reward\": {\n" +
            "                            \"icon_url\": \"\",\n" +
            "                            \"desc\": \"\u5df2\u7d2f\u79ef\",\n" +
            "                            \"type\": \"point\",\n" +
            "                            \"unit_text\": \"\u79ef\u5206\",\n" +
            "                            \"amount\": \"60.2\"\n" +
            "                        },\n" +
            "                        \"time_info\": {\n" +
            "                            \"full_time_text\": \"\u6d3b\u52a8\u65f6\u95f4 2019.01.02 - 2019.02.03...\",\n" +
            "                            \"short_time_text\": \"15:00:00\u7ed3\u675f\"\n" +
            "                        },\n" +
            "                        \"biz_external\": {\n" +
            "                            \"jump_url\": \"www.xx.com?activity_id=253&some_key=some_value\",\n" +
            "                            \"finish_pic_url\": \"\"\n" +
            "                        }\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"title\": \"\u6d3b\u52a8\u6807\u9898333\",\n" +
            "                        \"icon_url\": \"http://b-ssl.duitang.com/uploads/item/201707/24/20170724111940_ckKW2.thumb.700_0.jpeg\",\n" +
            "                        \"desc_text\": \"\u5b8c\u621033\u5355\uff0c\u6d3b\u52a8\u5956\u52b133\u5143\",\n" +
            "                        \"card_type\": \"\",\n" +
            "                        \"status_info\": {\n" +
            "                            \"text\": \"\u5df2\u7ed3\u675f\",\n" +
            "                            \"value\": \"end\"\n" +
            "                        },\n" +
            "                        \"progress_data\": {\n" +
            "                            \"tpl\": \"sign_in\",\n" +
            "                            \"dates\": [\n" +
            "                                {\n" +
            "                                    \"text\": \"12.02\",\n" +
            "                                    \"status\": 0\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.03\",\n" +
            "                                    \"status\": 1\n" +
            "                                }\n" +
            "                            ],\n" +
            "                            \"texts\": [\n" +
            "                               \"\u5b8c\u6210\u8fdb\u5ea65/5\u5355\"\n" +
            "                            ]\n" +
            "                        },\n" +
            "                        \"join_condition\": {\n" +
            "                            \"status\": 0,\n" +
            "                            \"text\": \"\u6682\u4e0d\u7b26\u5408\u53c2\u4e0e\u6761\u4ef6\"\n" +
            "                        },\n" +
            "                        \"now_reward\": {\n" +
            "                            \"icon_url\": \"http://b-ssl.duitang.com/uploads/item/201707/24/20170724111940_ckKW2.thumb.700_0.jpeg\",\n" +
            "                            \"desc\": \"\u5df2\u8fbe\u6210\u76ee\u6807\",\n" +
            "                            \"type\": \"cash\",\n" +
            "                            \"unit_text\": \"\u5143\",\n" +
            "                            \"amount\": \"60.2\"\n" +
            "                        },\n" +
            "                        \"time_info\": {\n" +
            "                            \"full_time_text\": \"\u6d3b\u52a8\u65f6\u95f4 2019.01.02 - 2019.02.03...\",\n" +
            "                            \"short_time_text\": \"15:00:00\u7ed3\u675f\"\n" +
            "                        },\n" +
            "                        \"biz_external\": {\n" +
            "                            \"jump_url\": \"www.xx.com?activity_id=253&some_key=some_value\",\n" +
            "                            \"finish_pic_url\": \"\"\n" +
            "                        }\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"title\": \"\u6d3b\u52a8\u6807\u9898444\",\n" +
            "                        \"icon_url\": \"http://b-ssl.duitang.com/uploads/item/201707/24/20170724111940_ckKW2.thumb.700_0.jpeg\",\n" +
            "                        \"desc_text\": \"\u5b8c\u62104\u5355\uff0c\u6d3b\u52a8\u5956\u52b14\u5143\uff0c\u5b8c\u621044\u5355\uff0c\u6d3b\u52a8\u5956\u52b144\u5143\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\",\n" +
            "                        \"card_type\": \"\",\n" +
            "                        \"status_info\": {\n" +
            "                            \"text\": \"\u8fdb\u884c\u4e2d\",\n" +
            "                            \"value\": \"ing\"\n" +
            "                        },\n" +
            "                        \"progress_data\": {\n" +
            "                            \"tpl\": \"sign_in\",\n" +
            "                            \"dates\": [\n" +
            "                                {\n" +
            "                                    \"text\": \"12.02\",\n" +
            "                                    \"status\": 0\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.03\",\n" +
            "                                    \"status\": 1\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.04\",\n" +
            "                                    \"status\": 1\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.05\",\n" +
            "                                    \"status\": 0\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.06\",\n" +
            "                                    \"status\": 1\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.07\",\n" +
            "                                    \"status\": 0\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.08\",\n" +
            "                                    \"status\": 1\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.09\",\n" +
            "                                    \"status\": 0\n" +
            "                                }\n" +
            "                            ],\n" +
            "                            \"texts\": [\n" +
            "                               \"\u5b8c\u6210\u8fdb\u5ea65/5\u5355\"\n" +
            "                            ]\n" +
            "                        },\n" +
            "                        \"join_condition\": {\n" +
            "                            \"status\": 1,\n" +
            "                            \"text\": \"\u53ef\u4ee5\u53c2\u52a0\"\n" +
            "                        },\n" +
            "                        \"now_reward\": {\n" +
            "                            \"icon_url\": \"\",\n" +
            "                            \"desc\": \"\u5df2\u7d2f\u79ef\",\n" +
            "                            \"type\": \"cash\",\n" +
            "                            \"unit_text\": \"\u5143\",\n" +
            "                            \"amount\": \"60.2\"\n" +
            "                        },\n" +
            "                        \"time_info\": {\n" +
            "                            \"full_time_text\": \"\u6d3b\u52a8\u65f6\u95f4 2019.01.02 - 2019.02.03...\",\n" +
            "                            \"short_time_text\": \"15:00:00\u7ed3\u675f\"\n" +
            "                        },\n" +
            "                        \"biz_external\": {\n" +
            "                            \"jump_url\": \"www.xx.com?activity_id=253&some_key=some_value\",\n" +
            "                            \"finish_pic_url\": \"http://img.sccnn.com/bimg/338/25635.jpg\"\n" +
            "                        }\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"title\": \"\u6d3b\u52a8\u6807\u9898555\",\n" +
            "                        \"icon_url\": \"http://b-ssl.duitang.com/uploads/item/201707/24/20170724111940_ckKW2.thumb.700_0.jpeg\",\n" +
            "                        \"desc_text\": \"\u5b8c\u62105\u5355\uff0c\u6d3b\u52a8\u5956\u52b155\u5143\",\n" +
            "                        \"card_type\": \"\",\n" +
            "                        \"status_info\": {\n" +
            "                            \"text\": \"\u5df2\u7ed3\u675f\",\n" +
            "                            \"value\": \"end\"\n" +
            "                        },\n" +
            "                        \"progress_data\": {\n" +
            "                            \"tpl\": \"sign_in\",\n" +
            "                            \"dates\": [\n" +
            "                                {\n" +
            "                                    \"text\": \"12.02\",\n" +
            "                                    \"status\": 0\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.03\",\n" +
            "                                    \"status\": 1\n" +
            "                                }\n" +
            "                            ],\n" +
            "                            \"texts\": [\n" +
            "                               \"\u5b8c\u6210\u8fdb\u5ea65/5\u5355\"\n" +
            "                            ]\n" +
            "                        },\n" +
            "                        \"join_condition\": {\n" +
            "                            \"status\": 0,\n" +
            "                            \"text\": \"\u6682\u4e0d\u7b26\u5408\u53c2\u4e0e\u6761\u4ef6\"\n" +
            "                        },\n" +
            "                        \"now_reward\": {\n" +
            "                            \"icon_url\": \"\",\n" +
            "                            \"desc\": \"\u5df2\u7d2f\u79ef\",\n" +
            "                            \"type\": \"cash\",\n" +
            "                            \"unit_text\": \"\u5143\",\n" +
            "                            \"amount\": \"60.2\"\n" +
            "                        },\n" +
            "                        \"time_info\": {\n" +
            "                            \"full_time_text\": \"\u6d3b\u52a8\u65f6\u95f4 2019.01.02 - 2019.02.03...\",\n" +
            "                            \"short_time_text\": \"15:00:00\u7ed3\u675f\"\n" +
            "                        },\n" +
            "                        \"biz_external\": {\n" +
            "                            \"jump_url\": \"www.xx.com?activity_id=253&some_key=some_value\",\n" +
            "                            \"finish_pic_url\": \"\"\n" +
            "                        }\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"title\": \"\u6d3b\u52a8\u6807\u9898666\",\n" +
            "                        \"icon_url\": \"http://b-ssl.duitang.com/uploads/item/201707/24/20170724111940_ckKW2.thumb.700_0.jpeg\",\n" +
            "                        \"desc_text\": \"\u5b8c\u62106\u5355\uff0c\u6d3b\u52a8\u5956\u52b1666wesdjfirutyhiyu\u975e\u4f60\u4e0d\u5c31\u662f\u6b7b\u6d3b\",\n" +
            "                        \"card_type\": \"\",\n" +
            "                        \"status_info\": {\n" +
            "                            \"text\": \"\u5373\u5c06\u5f00\u59cb\",\n" +
            "                            \"value\": \"pre\"\n" +
            "                        },\n" +
            "                        \"join_condition\": {\n" +
            "                            \"status\": 0,\n" +
            "                            \"text\": \"\u6682\u4e0d\u7b26\u5408\u53c2\u4e0e\u6761\u4ef6\"\n" +
            "                        },\n" +
            "                        \"time_info\": {\n" +
            "                            \"full_time_text\": \"\u6d3b\u52a8\u65f6\u95f4 2019.01.02 - 2019.02.03...\",\n" +
            "                            \"short_time_text\": \"15:00:00\u7ed3\u675f\"\n" +
            "                        },\n" +
            "                        \"biz_external\": {\n" +
            "                            \"jump_url\": \"www.xx.com?activity_id=253&some_key=some_value\",\n" +
            "                            \"finish_pic_url\": \"\"\n" +
            "                        }\n" +
            "                    }\n" +
            "                ]\n" +
            "            },\n" +
            "            {\n" +
            "                \"status_text\": \"\u5f85\u5f00\u59cb\",\n" +
            "                \"status_value\": \"pre\",\n" +
            "                \"list\": [\n" +
            "                    {\n" +
            "                        \"title\": \"\u6d3b\u52a8\u6807\u9898777\",\n" +
            "                        \"icon_url\": \"http://b-ssl.duitang.com/uploads/item/201707/24/20170724111940_ckKW2.thumb.700_0.jpeg\",\n" +
            "                        \"desc_text\": \"\u5b8c\u62107\u5355\uff0c\u6d3b\u52a8\u5956\u52b177\u5143\",\n" +
            "                        \"card_type\": \"\",\n" +
            "                        \"status_info\": {\n" +
            "                            \"text\": \"\u5373\u5c06\u5f00\u59cb\",\n" +
            "                            \"value\": \"pre\"\n" +
            "                        },\n" +
            "                        \"progress_data\": {\n" +
            "                            \"tpl\": \"sign_in\",\n" +
            "                            \"dates\": [\n" +
            "                                {\n" +
            "                                    \"text\": \"12.02\",\n" +
            "                                    \"status\": 0\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.03\",\n" +
            "                                    \"status\": 1\n" +
            "                                }\n" +
            "                            ],\n" +
            "                            \"texts\": [\n" +
            "                               \"\u5b8c\u6210\u8fdb\u5ea65/5\u5355\"\n" +
            "                            ]\n" +
            "                        },\n" +
            "                        \"join_condition\": {\n" +
            "                            \"status\": 0,\n" +
            "                            \"text\": \"\u6682\u4e0d\u7b26\u5408\u53c2\u4e0e\u6761\u4ef6\"\n" +
            "                        },\n" +
            "                        \"now_reward\": {\n" +
            "                            \"icon_url\": \"\",\n" +
            "                            \"desc\": \"\u5df2\u7d2f\u79ef\",\n" +
            "                            \"type\": \"cash\",\n" +
            "                            \"unit_text\": \"\u5143\",\n" +
            "                            \"amount\": \"60.2\"\n" +
            "                        },\n" +
            "                        \"time_info\": {\n" +
            "                            \"full_time_text\": \"\u6d3b\u52a8\u65f6\u95f4 2019.01.02 - 2019.02.03...\",\n" +
            "                            \"short_time_text\": \"15:00:00\u7ed3\u675f\"\n" +
            "                        },\n" +
            "                        \"biz_external\": {\n" +
            "                            \"jump_url\": \"www.xx.com?activity_id=253&some_key=some_value\",\n" +
            "                            \"finish_pic_url\": \"http://img.sccnn.com/bimg/338/25635.jpg\"\n" +
            "                        }\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"title\": \"\u6d3b\u52a8\u6807\u9898888\",\n" +
            "                        \"icon_url\": \"http://b-ssl.duitang.com/uploads/item/201707/24/20170724111940_ckKW2.thumb.700_0.jpeg\",\n" +
            "                        \"desc_text\": \"\u5b8c\u62108\u5355\uff0c\u6d3b\u52a8\u5956\u52b188\u5143\",\n" +
            "                        \"card_type\": \"\",\n" +
            "                        \"status_info\": {\n" +
            "                            \"text\": \"\u5373\u5c06\u5f00\u59cb\",\n" +
            "                            \"value\": \"pre\"\n" +
            "                        },\n" +
            "                        \"progress_data\": {\n" +
            "                            \"tpl\": \"sign_in\",\n" +
            "                            \"dates\": [\n" +
            "                                {\n" +
            "                                    \"text\": \"12.02\",\n" +
            "                                    \"status\": 0\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.02\",\n" +
            "                                    \"status\": 1\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.02\",\n" +
            "                                    \"status\": 0\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.02\",\n" +
            "                                    \"status\": 1\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.02\",\n" +
            "                                    \"status\": 0\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.02\",\n" +
            "                                    \"status\": 0\n" +
            "                                },\n" +
            "                                {\n" +
            "                                    \"text\": \"12.03\",\n" +
            "                                    \"status\": 1\n" +
            "                                }\n" +
            "                            ],\n" +
            "                            \"texts\": [\n" +
            "                               \"\u5b8c\u6210\u8fdb\u5ea65/5\u5355\"\n" +
            "                            ]\n" +
            "                        },\n" +
            "                        \"join_condition\": {\n" +
            "                            \"status\": 0,\n" +
            "                            \"text\": \"\u6682\u4e0d\u7b26\u5408\u53c2\u4e0e\u6761\u4ef6\"\n" +
            "                        },\n" +
            "                        \"now_reward\": {\n" +
            "                            \"icon_url\": \"\",\n" +
            "                            \"desc\": \"\u5df2\u7d2f\u79ef\",\n" +
            "                            \"type\": \"cash\",\n" +
            "                            \"unit_text\": \"\u5143\",\n" +
            "                            \"amount\": \"60.2\"\n" +
            "                        },\n" +
            "                        \"time_info\": {\n" +
            "                            \"full_time_text\": \"\u6d3b\u52a8\u65f6\u95f4 2019.01.02 - 2019.02.03...\",\n" +
            "                            \"short_time_text\": \"15:00:00\u7ed3\u675f\"\n" +
            "                        },\n" +
            "                        \"biz_external\": {\n" +
            "                            \"jump_url\": \"www.xx.com?activity_id=253&some_key=some_value\",\n" +
            "                            \"finish_pic_url\": \"\"\n" +
            "                        }\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"title\": \"\u6d3b\u52a8\u6807\u9898999\",\n" +
            "                        \"icon_url\": \"http://b-ssl.duitang.com/uploads/item/201707/24/20170724111940_ckKW2.thumb.700_0.jpeg\",\n" +
            "                        \"desc_text\": \"\u5b8c\u62109\u5355\uff0c\u6d3b\u52a8\u5956\u52b199\u5143\",\n" +
            "                        \"card_type\": \"\",\n" +
            "                        \"status_info\": {\n" +
            "                            \"text\": \"\u5373\u5c06\u5f00\u59cb\",\n" +
            "                            \"value\": \"pre\"\n" +
            "                        },\n" +
            "                        \"join_condition\": {\n" +
            "                            \"status\": 0,\n" +
            "                            \"text\": \"\u6682\u4e0d\u7b26\u5408\u53c2\u4e0e\u6761\u4ef6\"\n" +
            "                        },\n" +
            "                        \"now_reward\": {\n" +
            "                            \"icon_url\": \"\",\n" +
            "                            \"desc\": \"\u5df2\u7d2f\u79ef\",\n" +
            "                            \"type\": \"cash\",\n" +
            "                            \"unit_text\": \"\u5143\",\n" +
            "                            \"amount\": \"60.2\"\n" +
            "                        },\n" +
            "                        \"time_info\": {\n" +
            "                            \"full_time_text\": \"\u6d3b\u52a8\u65f6\u95f4 2019.01.02 - 2019.02.03...\",\n" +
            "                            \"short_time_text\": \"15:00:00\u7ed3\u675f\"\n" +
            "                        },\n" +
            "                        \"biz_external\": {\n" +
            "                            \"jump_url\": \"www.xx.com?activity_id=253&some_key=some_value\",\n" +
            "                            \"finish_pic_url\": \"\"\n" +
            "                        }\n" +
            "                    }\n" +
            "                ]\n" +
            "            }\n" +
            "        ]\n" +
            "    }\n" +
            "}";

    /**
     * Root of the data payload. Every field is a reference type that stays null when its key is
     * absent from the JSON. Callers therefore check each field before use, or pass it through the
     * matching prepare helper, which is why Head.prepareHead and CardGroup.prepareGroup both
     * accept null.
     */
    public static class RewardData {

        /**
         * Header read from the head key. When the key is missing this stays null, and
         * Head.prepareHead then supplies a new Head whose title comes from resources.
         */
        @SerializedName("head")
        public Head head;
        /**
         * Banner entries from the banner_card array, in server order. An empty array gives an
         * empty list, while a missing key gives null, so both cases need handling.
         */
        @SerializedName("banner_card")
        public List<Banner2> banners;
        /**
         * Groups from card_groups, kept in JSON order. The samples list the ing group first and
         * the pre group second. Individual groups may still be rejected later by prepareGroup or
         * reported empty by isEmptyGroup.
         */
        @SerializedName("card_groups")
        public List<CardGroup> cardGroups;
        /**
         * Integer weights from sort_weight. This is null when the key is absent, as in
         * MOCK_JSON_2, so it must be checked before any getter is called.
         */
        @SerializedName("sort_weight")
        public SortWeight sortWeight;

        /**
         * Cards from the web_card key. Neither sample contains that key, so parsing either sample
         * leaves this field null.
         */
        @SerializedName("web_card")
        public List<RewardCard> rewardCards;

        /**
         * Holds four integer weights and also implements HomeCardItem with fixed values, so one
         * object both carries the numbers and can sit where a HomeCardItem is expected. The
         * getters only read the parsed fields and do no defaulting.
         */
        public static final class SortWeight implements HomeCardItem {
            /**
             * Each weight is a primitive int, so a key missing inside sort_weight leaves 0 rather
             * than null. MOCK_JSON_1 gives head 10, card_groups 9, banner_card 2 and broadcast 0,
             * and a missing broadcast key would read the same 0 as that explicit zero.
             */
            @SerializedName("head")
            public int head;

            @SerializedName("card_groups")
            public int cardGroups;

            @SerializedName("banner_card")
            public int bannerCard;

            @SerializedName("broadcast")
            public int broadcast;


            /**
             * Returns the parsed head weight, for example 10 from MOCK_JSON_1. Like the other
             * three getters it has no fallback value of its own.
             */
            public int getHead() {
                return head;
            }

            public int getCardGroups() {
                return cardGroups;
            }

            public int getBannerCard() {
                return bannerCard;
            }

            public int getBroadcast() {
                return broadcast;
            }

            /**
             * Returns -1 for every instance. This is the only negative value among the getViewType
             * methods here; Head, CardGroup, ActivityItem and RewardCard return 7, 8, 9 and 10.
             */
            @Override
            public int getViewType() {
                return -1;
            }

            /**
             * Returns an empty string rather than null, so a caller can use the HomeCardItem title
             * without a null check.
             */
            @Override
            public String getTitle() {
                return "";
            }

            /**
             * Returns null for every instance. A caller reading the payload through HomeCardItem
             * must handle null when the item is a SortWeight.
             */
            @Override
            public Object getPayload() {
                return null;
            }
        }

        /**
         * One banner entry as parsed: an image address, a link, a link kind, and tracking data.
         * The only behavior is the image emptiness check plus value equality over the serialized
         * fields.
         */
        public static final class Banner2 {
            /**
             * Read from the image key. isImageEmpty tests this field alone, so a banner that has a
             * link but no image still reports empty.
             */
            @SerializedName("image")
            public String imgUrl;
            @SerializedName("link")
            public String jumpUrl;
            /**
             * Read from linkType. The samples use the values h5 and applets, but nothing in this
             * class branches on the value; it is carried as a plain string.
             */
            @SerializedName("linkType")
            public String jumpUrlType;
            /**
             * Free-form map from log_data. Because the values are typed Object, Gson fills them
             * with its generic forms: JSON numbers become Double, and nested objects become maps.
             */
            @SerializedName("log_data")
            public HashMap<String, Object> logData;
            /**
             * Lists of strings from imp_tracks, and likewise click_tracks below. Each list is null
             * when its key is absent and keeps JSON order when present.
             */
            @SerializedName("imp_tracks")
            public ArrayList<String> impTracks;
            @SerializedName("click_tracks")
            public ArrayList<String> clickTracks;
            /**
             * A local flag with no SerializedName that starts false. It is left out of equals and
             * hashCode, so flipping it does not change a banner's equality or hash. This keeps the
             * banner findable in a hashed collection after the flag is set; toString still prints
             * it.
             */
            public boolean hasReportError = false;

            /**
             * True when TextUtil.isEmpty reports imgUrl empty. Only the image field is consulted,
             * not jumpUrl.
             */
            public boolean isImageEmpty() {
                return TextUtil.isEmpty(imgUrl);
            }

            /**
             * Compares the six serialized fields with Objects.equals, which is null-safe on both
             * sides. The map and lists are compared by their contents, entry by entry.
             * hasReportError is deliberately absent, so two banners differing only in that flag
             * are equal.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Banner2)) {
                    return false;
                }
                Banner2 banner = (Banner2) o;
                return Objects.equals(imgUrl, banner.imgUrl)
                        && Objects.equals(jumpUrl, banner.jumpUrl)
                        && Objects.equals(jumpUrlType, banner.jumpUrlType)
                        && Objects.equals(logData, banner.logData)
                        && Objects.equals(impTracks, banner.impTracks)
                        && Objects.equals(clickTracks, banner.clickTracks);
            }

            /**
             * Hashes exactly the six fields that equals compares, which keeps equal banners
             * producing equal hashes as the equals and hashCode contract requires.
             */
            @Override
            public int hashCode() {
                return Objects.hash(imgUrl, jumpUrl, jumpUrlType, logData, impTracks, clickTracks);
            }

            /**
             * Debug text labelled Banner rather than Banner2. It includes hasReportError even
             * though equality ignores that flag.
             */
            @Override
            public String toString() {
                return "Banner{" +
                        "imgUrl='" + imgUrl + '\'' +
                        ", jumpUrl='" + jumpUrl + '\'' +
                        ", jumpUrlType='" + jumpUrlType + '\'' +
                        ", logData=" + logData +
                        ", impTracks=" + impTracks +
                        ", clickTracks=" + clickTracks +
                        ", hasReportError=" + hasReportError +
                        '}';
            }
        }

        /**
         * Header model with a title, a jump label and a jump address. prepareHead is its only
         * helper; the rest is value equality and the ItemData methods, which return view type 7
         * and the object itself.
         */
        public static final class Head implements ItemData {
            @SerializedName("title")
            public String title;
            @SerializedName("jump_text")
            public String jumpText;
            @SerializedName("jump_url")
            public String jumpUrl;

            /**
             * Never returns null. A null argument is replaced by a fresh Head, and a title that
             * TextUtil.isEmpty reports empty is overwritten with the reward_list_header_title
             * string. The argument is mutated in place and returned, so the caller's own object
             * changes too. jumpText and jumpUrl are never filled, so they may still be null
             * afterwards.
             */
            @NonNull
            public static Head prepareHead(@Nullable Head head) {
                if (head == null) {
                    head = new Head();
                }
                if (TextUtil.isEmpty(head.title)) {
                    // Reads the string through the context that ContextApi returns. This makes the
                    // helper depend on that context being available whenever prepareHead runs.
                    head.title = ContextApi.getInstance().getContext().getString(R.string.reward_list_header_title);
                }
                return head;
            }

            /**
             * Compares title, jumpText and jumpUrl null-safely. Because prepareHead changes the
             * title, a Head compared before and after preparation can stop being equal to the same
             * other Head.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Head)) {
                    return false;
                }
                Head head = (Head) o;
                return Objects.equals(title, head.title)
                        && Objects.equals(jumpText, head.jumpText)
                        && Objects.equals(jumpUrl, head.jumpUrl);
            }

            @Override
            public int hashCode() {
                return Objects.hash(title, jumpText, jumpUrl);
            }

            @Override
            public String toString() {
                return "Head{" +
                        "title='" + title + '\'' +
                        ", jumpText='" + jumpText + '\'' +
                        ", jumpUrl='" + jumpUrl + '\'' +
                        '}';
            }

            /**
             * Returns 7 for every Head, a value fixed by this class and not read from the JSON.
             */
            @Override
            public int getViewType() {
                return 7;
            }

            /**
             * Returns this Head itself, so the item and its data are one object.
             */
            @Override
            public Object getItem() {
                return this;
            }
        }

        /**
         * One group of activity items tagged by a status string. The group state is derived lazily
         * from that string, and it decides both whether prepareGroup keeps the group and which
         * default title the group gets.
         */
        public static final class CardGroup implements ItemData {
            /**
             * Read from status_text, not from a key named title. prepareGroup overwrites it only
             * when TextUtil.isEmpty reports it empty.
             */
            @SerializedName("status_text")
            public String title;
            /**
             * Read from status_value. It is private and read only through getBizState, so every
             * group decision goes through the cached bizState.
             */
            @SerializedName("status_value")
            private String type;
            /**
             * Items from the list key in JSON order. isEmptyGroup treats both null and an empty
             * list as empty.
             */
            @SerializedName("list")
            public List<ActivityItem> list;

            /**
             * Compares title, type and list. bizState is left out because it is only a cached
             * result derived from type, so including it would make two groups differ just because
             * getBizState had run on only one of them.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof CardGroup)) {
                    return false;
                }
                CardGroup group = (CardGroup) o;
                return Objects.equals(title, group.title)
                        && Objects.equals(type, group.type)
                        && Objects.equals(list, group.list);
            }

            /**
             * Hashes the same three fields as equals, so the lazily filled bizState never changes
             * a group's hash.
             */
            @Override
            public int hashCode() {
                return Objects.hash(title, type, list);
            }

            /**
             * Prints bizState as it currently stands, which is -1 until getBizState has run at
             * least once.
             */
            @Override
            public String toString() {
                return "Group{" +
                        "title='" + title + '\'' +
                        ", type='" + type + '\'' +
                        ", list=" + list +
                        ", bizState=" + bizState +
                        '}';
            }

            /**
             * Status strings matched exactly and case-sensitively against type. The samples use
             * ing for the first group and pre for the second.
             */
            private static final String VALUE_ONGOING = "ing";
            private static final String VALUE_PRE = "pre";

            public static final String TYPE_TEXT = "t";

            /**
             * STATE_UNKNOWN is 0, the value that prepareGroup and isEmptyGroup treat as reject.
             * None of the three states equals the -1 that bizState holds before its first
             * computation, so -1 can safely mean not computed yet.
             */
            public static final int STATE_UNKNOWN = 0;
            public static final int STATE_ONGOING = 1;
            public static final int STATE_PENDING = 2;

            /**
             * Lazy cache with -1 meaning not computed. Gson builds this class through its implicit
             * no-argument constructor, so the initializer runs. If an instance were created
             * without running initializers, the field would start at 0 and getBizState would
             * return STATE_UNKNOWN without ever reading type.
             */
            private int bizState = -1;

            /**
             * 给Group做一些准备工作
             * @param group 需要为空兼容
             */
            public static CardGroup prepareGroup(@Nullable CardGroup group) {
                // Returns null for a null group and for any status other than ing or pre, so a
                // group with status end, or with no status, is dropped here. Callers must
                // therefore handle a null result even for a non-null argument. An empty list does
                // not cause rejection here; isEmptyGroup checks that separately.
                if (group == null || group.getBizState() == STATE_UNKNOWN) {
                    return null;
                }
                if (TextUtil.isEmpty(group.title)) {
                    // At this point the state is either ONGOING or PENDING, so a single comparison
                    // is enough. For example, status_value pre with a blank status_text gets the
                    // reward_status_about_to_start string, while ing gets reward_status_on_going.
                    int stringId = group.getBizState() == STATE_ONGOING ? R.string.reward_status_on_going
                            : R.string.reward_status_about_to_start;
                    // Context.getString and getResources().getString perform the same lookup, so
                    // this matches the style of prepareHead's lookup. The group is mutated in
                    // place, just as prepareHead mutates its Head.
                    group.title = ContextApi.getInstance().getContext().getResources().getString(stringId);
                }
                return group;
            }

            /**
             * 获取业务状态，由type计算后缓存
             */
            private int getBizState() {
                // Computed once and then cached. For example, ing gives 1, pre gives 2, and end or
                // null gives 0. type is private and set only when the JSON is parsed, so the
                // cached value cannot go stale through this class.
                if (bizState == -1) {
                    bizState = VALUE_ONGOING.equals(type) ? STATE_ONGOING
                            : VALUE_PRE.equals(type) ? STATE_PENDING
                            : STATE_UNKNOWN;
                }
                return bizState;
            }

            /**
             * Empty when list is null or has no entries, or when the status is unknown. For
             * example, a group with status end and three items is empty, and so is an ing group
             * whose list key is absent.
             */
            public boolean isEmptyGroup() {
                return list == null || list.isEmpty() || getBizState() == STATE_UNKNOWN;
            }

            /**
             * Returns 8 for every CardGroup, independent of its state or contents.
             */
            @Override
            public int getViewType() {
                return 8;
            }

            @Override
            public Object getItem() {
                return this;
            }

            /**
             * One activity card inside a group. It holds identifiers, the card type, text, and
             * nested status, progress, join, reward, time and link objects, several of which are
             * null when their keys are absent. Both the card type and view type are computed by
             * this class, not read from the item's own JSON key of that name.
             */
            public static final class ActivityItem implements ItemData {
                /**
                 * Identifier strings from activity_id, display_id, activity_tpl_type and
                 * activity_display_type. None of them appear in either sample, so parsing a sample
                 * leaves all four null.
                 */
                @SerializedName("activity_id")
                public String activityId;
                @SerializedName("display_id")
                public String displayId;
                @SerializedName("activity_tpl_type")
                public String activityType;
                @SerializedName("activity_display_type")
                public String activityDisplayType;

                /**
                 * Delegates to the equals methods of Status, ProgressInfo, JoinCondition, Reward,
                 * DateInfo and BizInfo through Objects.equals. Because of that, two items freshly
                 * parsed from identical JSON compare equal field by field, nested objects
                 * included.
                 */
                @Override
                public boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    }
                    if (!(o instanceof ActivityItem)) {
                        return false;
                    }
                    ActivityItem that = (ActivityItem) o;
                    return typeValue == that.typeValue
                            && Objects.equals(activityId, that.activityId)
                            && Objects.equals(displayId, that.displayId)
                            && Objects.equals(activityType, that.activityType)
                            && Objects.equals(activityDisplayType, that.activityDisplayType)
                            && Objects.equals(type, that.type)
                            && Objects.equals(typeText, that.typeText)
                            && Objects.equals(typeIconUrl, that.typeIconUrl)
                            && Objects.equals(title, that.title)
                            && Objects.equals(status, that.status)
                            && Objects.equals(progress, that.progress)
                            && Objects.equals(joinCondition, that.joinCondition)
                            && Objects.equals(reward, that.reward)
                            && Objects.equals(date, that.date)
                            && Objects.equals(bizInfo, that.bizInfo);
                }

                /**
                 * Hashes the same fields that equals compares, passing the nested objects to
                 * Objects.hash, which in turn calls their own hashCode.
                 */
                @Override
                public int hashCode() {
                    return Objects.hash(activityId, displayId, activityType, activityDisplayType, type, typeValue, typeText,
                            typeIconUrl, title, status, progress, joinCondition, reward, date, bizInfo);
                }

                /**
                 * Read from card_type. It is private and read only by getTypeValue; every sample
                 * item sends an empty string here.
                 */
                @SerializedName("card_type")
                private String type;
                /**
                 * Lazy cache for getTypeValue, with -1 meaning not computed yet. This relies on
                 * the field initializer running, just as bizState does in CardGroup.
                 */
                private int typeValue = -1;

                /**
                 * Despite its name, this field holds the JSON title key. The JSON desc_text key
                 * lands in the field named title instead, so the two names are crossed relative to
                 * the JSON.
                 */
                @SerializedName("title")
                public String typeText;

                @SerializedName("icon_url")
                public String typeIconUrl;

                /**
                 * Holds desc_text; see typeText above for the crossed naming between these two
                 * fields.
                 */
                @SerializedName("desc_text")
                public String title;

                /**
                 * Status object from status_info. Its getState result is independent of the
                 * enclosing group's status, so an item with status end can sit in a group whose
                 * status is ing, as happens in the samples.
                 */
                @SerializedName("status_info")
                public Status status;

                /**
                 * From progress_data. This is null for the sixth item of the first sample group
                 * and the third item of the second, so it must be checked before getTemplateType
                 * is called.
                 */
                @SerializedName("progress_data")
                public ProgressInfo progress;

                @SerializedName("join_condition")
                public JoinCondition joinCondition;

                /**
                 * From now_reward. It is null for the sixth item of the first sample group, which
                 * has no such key.
                 */
                @SerializedName("now_reward")
                public Reward reward;

                @SerializedName("time_info")
                public DateInfo date;

                @SerializedName("biz_external")
                public BizInfo bizInfo;

                /**
                 * From order_type. It is absent in both samples and is not part of this item's
                 * equals, hashCode or toString.
                 */
                @SerializedName("order_type")
                public String orderType;

                /**
                 * Wraps a status label and status string and turns the string into an int code on
                 * every call, with no cache.
                 */
                public static final class Status {
                    /**
                     * The ONGOING and PENDING codes here share the values 1 and 2 with
                     * CardGroup.STATE_ONGOING and STATE_PENDING, but they are separate constants,
                     * so matching one set against the other depends only on equal numbers.
                     */
                    public static final int STATE_NONE = 0;
                    public static final int STATE_ONGOING_ALT = 1;
                    public static final int STATE_PENDING_ALT = 2;

                    @SerializedName("text")
                    public String text;
                    @SerializedName("value")
                    private String type;

                    private static final String VALUE_ING = "ing";
                    private static final String VALUE_PRE = "pre";
                    private static final String VALUE_END = "end";

                    /**
                     * Recomputed on each call. For example, ing gives 1 and pre gives 2, while
                     * end, null or any other string gives STATE_NONE, 0. So the sample items with
                     * status end and the items with no status_info both report 0, although a
                     * missing status_info leaves status itself null.
                     */
                    public int getState() {
                        return VALUE_ING.equals(type) ? STATE_ONGOING_ALT
                                : VALUE_PRE.equals(type) ? STATE_PENDING_ALT
                                : STATE_NONE;
                    }

                    /**
                     * Compares text and the raw type string, so two statuses with different
                     * unrecognised strings are unequal even though both report STATE_NONE.
                     */
                    @Override
                    public boolean equals(Object o) {
                        if (this == o) {
                            return true;
                        }
                        if (!(o instanceof Status)) {
                            return false;
                        }
                        Status status = (Status) o;
                        return Objects.equals(text, status.text) && Objects.equals(type, status.type);
                    }

                    @Override
                    public int hashCode() {
                        return Objects.hash(text, type);
                    }

                    @Override
                    public String toString() {
                        return "Status{" +
                                "text='" + text + '\'' +
                                ", type='" + type + '\'' +
                                '}';
                    }
                }

                /**
                 * Progress display data: a template tag, a list of text lines and a list of dated
                 * markers. Only the tag is interpreted here; the two lists are passed through
                 * exactly as parsed.
                 */
                public static final class ProgressInfo {
                    /**
                     * Template codes returned by getTemplateType. Only sign_in maps to
                     * TYPE_SIGN_IN; every other tag, or no tag at all, gives TYPE_TEXTS.
                     */
                    public static final int TYPE_TEXTS = 1;
                    public static final int TYPE_SIGN_IN = 2;

                    @SerializedName("tpl")
                    private String type;

                    /**
                     * Text lines from texts. Each sample item with progress_data has exactly one
                     * line here.
                     */
                    @SerializedName("texts")
                    public List<String> texts;

                    /**
                     * Dated markers from dates, in JSON order. The samples carry from two to eight
                     * entries, and some entries repeat the same text.
                     */
                    @SerializedName("dates")
                    public List<DateStatus> dates;

                    private static final String TEXTS_TAG = "texts";
                    private static final String SIGN_IN_TPL_TAG = "sign_in";

                    /**
                     * Compares against sign_in only. For example, tpl sign_in gives 2, while tpl
                     * texts gives 1, as does null or any unknown tag, so an unrecognised template
                     * falls back to the text layout.
                     */
                    public int getTemplateType() {
                        return SIGN_IN_TPL_TAG.equals(type) ? TYPE_SIGN_IN : TYPE_TEXTS;
                    }

                    /**
                     * Compares tpl, texts and dates. The lists are compared element by element,
                     * using DateStatus.equals for each date.
                     */
                    @Override
                    public boolean equals(Object o) {
                        if (this == o) {
                            return true;
                        }
                        if (!(o instanceof ProgressInfo)) {
                            return false;
                        }
                        ProgressInfo that = (ProgressInfo) o;
                        return Objects.equals(type, that.type) &&
                                Objects.equals(texts, that.texts) &&
                                Objects.equals(dates, that.dates);
                    }

                    @Override
                    public int hashCode() {
                        return Objects.hash(type, texts, dates);
                    }

                    @Override
                    public String toString() {
                        return "Progress{" +
                                "type='" + type + '\'' +
                                ", texts=" + texts +
                                ", dates=" + dates +
                                '}';
                    }

                    /**
                     * One dated marker holding an int status code and a short label.
                     */
                    public static final class DateStatus {
                        /**
                         * The named status codes 0, 1 and 2. The samples use only 0 and 1, and the
                         * int field accepts any other number without any check.
                         */
                        public static final int STATUS_IDLE = 0;
                        public static final int STATUS_DONE = 1;
                        public static final int STATUS_MISSED = 2;

                        /**
                         * A primitive int read from status, so a missing key gives 0, the same as
                         * STATUS_IDLE.
                         */
                        @SerializedName("status")
                        public int type;
                        @SerializedName("text")
                        public String text;

                        /**
                         * Two markers are equal when both the code and the label match, so
                         * repeated entries such as two with label 12.03 and status 1 compare
                         * equal.
                         */
                        @Override
                        public boolean equals(Object o) {
                            if (this == o) {
                                return true;
                            }
                            if (!(o instanceof DateStatus)) {
                                return false;
                            }
                            DateStatus that = (DateStatus) o;
                            return type == that.type &&
                                    Objects.equals(text, that.text);
                        }

                        @Override
                        public int hashCode() {
                            return Objects.hash(type, text);
                        }

                        @Override
                        public String toString() {
                            return "Date{" +
                                    "type=" + type +
                                    ", text='" + text + '\'' +
                                    '}';
                        }
                    }
                }

                /**
                 * Eligibility flag and its label. Only the two named codes are defined, and the
                 * int accepts any value.
                 */
                public static final class JoinCondition {
                    public static final int STATUS_NOT_JOINABLE = 0;
                    public static final int STATUS_JOINABLE = 1;

                    /**
                     * Primitive int read from status, so a missing key reads as 0,
                     * STATUS_NOT_JOINABLE. In the samples, the first item has 0 and the second has
                     * 1.
                     */
                    @SerializedName("status")
                    public int type;
                    @SerializedName("text")
                    public String text;

                    @Override
                    public boolean equals(Object o) {
                        if (this == o) {
                            return true;
                        }
                        if (!(o instanceof JoinCondition)) {
                            return false;
                        }
                        JoinCondition that = (JoinCondition) o;
                        return type == that.type &&
                                Objects.equals(text, that.text);
                    }

                    @Override
                    public int hashCode() {
                        return Objects.hash(type, text);
                    }

                    @Override
                    public String toString() {
                        return "JoinCondition{" +
                                "type=" + type +
                                ", text='" + text + '\'' +
                                '}';
                    }
                }

                /**
                 * Reward summary whose amount and unit are kept as display strings. Only the type
                 * string is interpreted, by getRewardType.
                 */
                public static final class Reward {
                    public static final int TYPE_POINT = 0;
                    public static final int TYPE_CASH = 1;

                    /**
                     * Read from type. It is private and used by getRewardType and by equality.
                     */
                    @SerializedName("type")
                    private String type;
                    private static final String POINT_TAG = "point";
                    private static final String CASH_TAG = "cash";

                    @SerializedName("icon_url")
                    public String iconUrl;
                    @SerializedName("desc")
                    public String desc;
                    /**
                     * The amount is kept as text, for example 60.2, and is never parsed as a
                     * number here. A malformed amount therefore cannot fail in this class.
                     */
                    @SerializedName("amount")
                    public String value;
                    @SerializedName("unit_text")
                    public String valueUnit;

                    /**
                     * Only cash gives TYPE_CASH, 1. point, null or any other value gives
                     * TYPE_POINT, 0. For example, the sample item with type point and the item
                     * with no now_reward both end in TYPE_POINT, the latter only once a caller has
                     * handled the null reward.
                     */
                    public int getRewardType() {
                        return CASH_TAG.equals(type) ? TYPE_CASH : TYPE_POINT;
                    }

                    /**
                     * Compares all five serialized strings null-safely, with the raw type string
                     * included rather than the mapped int.
                     */
                    @Override
                    public boolean equals(Object o) {
                        if (this == o) {
                            return true;
                        }
                        if (!(o instanceof Reward)) {
                            return false;
                        }
                        Reward reward = (Reward) o;
                        return Objects.equals(type, reward.type) &&
                                Objects.equals(iconUrl, reward.iconUrl) &&
                                Objects.equals(desc, reward.desc) &&
                                Objects.equals(value, reward.value) &&
                                Objects.equals(valueUnit, reward.valueUnit);
                    }

                    @Override
                    public int hashCode() {
                        return Objects.hash(type, iconUrl, desc, value, valueUnit);
                    }

                    @Override
                    public String toString() {
                        return "Reward{" +
                                "type='" + type + '\'' +
                                ", iconUrl='" + iconUrl + '\'' +
                                ", desc='" + desc + '\'' +
                                ", value='" + value + '\'' +
                                ", valueUnit='" + valueUnit + '\'' +
                                '}';
                    }
                }

                /**
                 * A pair of display strings from time_info, a full range label and a short label.
                 * Both are kept as text with no date parsing.
                 */
                public static final class DateInfo {
                    @SerializedName("full_time_text")
                    public String activityTime;
                    @SerializedName("short_time_text")
                    public String activityStatusTime;

                    @Override
                    public boolean equals(Object o) {
                        if (this == o) {
                            return true;
                        }
                        if (!(o instanceof DateInfo)) {
                            return false;
                        }
                        DateInfo dateInfo = (DateInfo) o;
                        return Objects.equals(activityTime, dateInfo.activityTime)
                                && Objects.equals(activityStatusTime, dateInfo.activityStatusTime);
                    }

                    @Override
                    public int hashCode() {
                        return Objects.hash(activityTime, activityStatusTime);
                    }

                    @Override
                    public String toString() {
                        return "Date{" +
                                "activityTime='" + activityTime + '\'' +
                                ", activityStatusTime='" + activityStatusTime + '\'' +
                                '}';
                    }
                }

                /**
                 * Link and image strings for an item. getJumpUrl in ActivityItem reads jumpUrl
                 * from here.
                 */
                public static final class BizInfo {
                    @SerializedName("jump_url")
                    public String jumpUrl;
                    @SerializedName("finish_pic_url")
                    public String finishIconUrl;
                    /**
                     * Three more strings, read from title_icon, reservation_background and
                     * reservation_tag. None of them appear in either sample, so each parses to
                     * null.
                     */
                    @SerializedName("title_icon")
                    public String title_icon;
                    @SerializedName("reservation_background")
                    public String reservation_background;
                    @SerializedName("reservation_tag")
                    public String reservation_tag;

                    /**
                     * Compares only jumpUrl and finishIconUrl. Two BizInfo objects with those two
                     * strings equal are equal whatever their other three fields hold, and hashCode
                     * below uses the same two fields.
                     */
                    @Override
                    public boolean equals(Object o) {
                        if (this == o) {
                            return true;
                        }
                        if (!(o instanceof BizInfo)) {
                            return false;
                        }
                        BizInfo bizInfo = (BizInfo) o;
                        return Objects.equals(jumpUrl, bizInfo.jumpUrl) &&
                                Objects.equals(finishIconUrl, bizInfo.finishIconUrl);
                    }

                    @Override
                    public int hashCode() {
                        return Objects.hash(jumpUrl, finishIconUrl);
                    }

                    @Override
                    public String toString() {
                        return "BizInfo{" +
                                "jumpUrl='" + jumpUrl + '\'' +
                                ", finishIconUrl='" + finishIconUrl + '\'' +
                                '}';
                    }
                }

                private static final String DEFAULT_TAG = "default";
                /**
                 * Codes returned by getTypeValue. TYPE_NORMAL is 1 and TYPE_SIGN_IN is 2, and
                 * neither equals the -1 cache sentinel.
                 */
                public static final int TYPE_NORMAL = 1;
                public static final int TYPE_SIGN_IN = 2;

                /**
                 * Lazily maps card_type and caches the result in typeValue. For example, sign_in
                 * gives 2, while the empty string every sample sends gives 1, as does null. After
                 * the first call the cached value is returned without reading type again.
                 */
                public int getTypeValue() {
                    if (typeValue == -1) {
                        typeValue = SIGN_IN_TAG.equals(type) ? TYPE_SIGN_IN : TYPE_NORMAL;
                    }
                    return typeValue;
                }

                /**
                 * Declared below its first use, which is legal for a static final constant. It
                 * holds the same sign_in text as ProgressInfo's tag, but it is compared against
                 * card_type, not against tpl.
                 */
                private static final String SIGN_IN_TAG = "sign_in";

                /**
                 * @return 跳转
                 */
                public String getJumpUrl() {
                    // Returns null when bizInfo is null, and otherwise returns bizInfo.jumpUrl,
                    // which may itself be null. Either way the caller must handle a null result.
                    return bizInfo != null ? bizInfo.jumpUrl : null;
                }

                /**
                 * Returns 9 for every ActivityItem, whatever its card type.
                 */
                @Override
                public int getViewType() {
                    return 9;
                }

                @Override
                public Object getItem() {
                    return this;
                }

                /**
                 * Prints typeValue in its cached state, so it shows -1 until getTypeValue has been
                 * called. The nested objects print through their own toString labels.
                 */
                @Override
                public String toString() {
                    return "Item{" +
                            "activityId='" + activityId + '\'' +
                            ", displayId='" + displayId + '\'' +
                            ", activityType='" + activityType + '\'' +
                            ", activityDisplayType='" + activityDisplayType + '\'' +
                            ", type='" + type + '\'' +
                            ", typeValue=" + typeValue +
                            ", typeText='" + typeText + '\'' +
                            ", typeIconUrl='" + typeIconUrl + '\'' +
                            ", title='" + title + '\'' +
                            ", status=" + status +
                            ", progress=" + progress +
                            ", joinCondition=" + joinCondition +
                            ", reward=" + reward +
                            ", date=" + date +
                            ", bizInfo=" + bizInfo +
                            '}';
                }
            }
        }

        /**
         * A web card with a display ratio and a content address. It implements ItemData with view
         * type 10 and returns itself as its item.
         */
        public static final class RewardCard implements ItemData {

            /**
             * Primitive float read from card_ratio, so a missing key gives 0.0f; getCardRatio
             * returns that 0 unchanged.
             */
            @SerializedName("card_ratio")
            public float cardRatio;

            /**
             * Read from content_url. isContentEmpty tests this field, and getContentUrl is marked
             * Nullable because the key may be absent.
             */
            @SerializedName("content_url")
            public String contentUrl;

            /**
             * Has no SerializedName annotation, so Gson matches it only against a JSON key spelled
             * lastUpdated; otherwise it stays 0.
             */
            public long lastUpdated;

            public static final String TYPE_R = "r";
            public static final String TYPE_U = "u";

            /**
             * Returns the raw field without any check, so the Nullable annotation tells callers to
             * expect null when content_url is missing.
             */
            @Nullable
            public String getContentUrl() {
                return contentUrl;
            }

            public float getCardRatio() {
                return cardRatio;
            }

            /**
             * True when TextUtil.isEmpty reports contentUrl empty. The card ratio plays no part in
             * this test.
             */
            public boolean isContentEmpty() {
                return TextUtil.isEmpty(contentUrl);
            }

            /**
             * Returns 10 for every RewardCard, a value fixed by this class and not read from the
             * JSON.
             */
            @Override
            public int getViewType() {
                return 10;
            }

            @Override
            public Object getItem() {
                return this;
            }
        }

    }
}
