package com.quaviren.dldp.entity.base;

import java.io.Serializable;

/**
 * 实体基类
 */
public class BABaseVo implements Serializable {
}
